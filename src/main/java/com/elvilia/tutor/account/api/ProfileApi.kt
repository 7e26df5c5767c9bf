/*
 * Exposes teacher-profile endpoints through a singleton wired like the login API. The init block
 * registers a config whose callback, createService, assigns the lateinit profileService against
 * the "/epoch-universe-teacher/android/" base path. getTeacherProfile reads profileService, so it
 * throws until createService has run, and it returns the GET call inside a CallWrapper.
 */
package com.elvilia.tutor.account.api

import com.elvilia.tutor.commondata.account.Profile
import com.elvilia.tutor.commondata.account.ProfileUpdateBody
import com.elvilia.tutor.net.retrofit.ServiceGenerator
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import unnamed.CallWrapper
import unnamed.ApiHostManager
import unnamed.ConfigBuilder
import unnamed.RequestConfig
import unnamed.RetrofitUtils

object ProfileApi {
    lateinit var profileService: ProfileService

    fun getTeacherProfile(): CallWrapper<Profile> {
        val call = profileService.getTeacher()
        return CallWrapper<Profile>(call)
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this config exists
     * before the init block below uses it.
     */
    @JvmField
    val retrofitConfig = ConfigBuilder().apply {
        configure(true, true)
    }.build()

    init {
        retrofitConfig.callback = RequestConfig.Callback(::createService)

        val handler = ApiHostManager.getDispatcher()
        handler.register(retrofitConfig)
    }

    // The base URL is built from the configured "epoch" host; the argument is not used.
    @JvmStatic
    fun createService(preXmUrl: String?) {
        profileService = RetrofitUtils.createService(
            ServiceGenerator, "https://" + retrofitConfig.hostConfig().hosts.get("epoch")!!.host + "/epoch-universe-teacher/android/",
            null, ProfileService::class.java) as ProfileService
    }

    interface ProfileService {
        @GET("teachers/teacher-profile")
        fun getTeacher(): Call<Profile>

        /**
         * Retrofit serializes the body object with the converter the Retrofit instance was built
         * with.
         */
        @POST("student/update-profile")
        fun updateStudentInfo(@Body profileUpdateBody: ProfileUpdateBody): Call<Profile>
    }
}
