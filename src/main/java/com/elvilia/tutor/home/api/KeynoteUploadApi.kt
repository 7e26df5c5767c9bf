/*
 * Uploads keynote metadata for a classroom and receives a Keynote in response. The config carries
 * initService as its callback. It is registered with the host dispatcher in init, after the
 * property initializer has built it, because Kotlin runs initializers and init blocks in
 * declaration order. initService binds the Retrofit service to the epoch host's teacher path, and
 * uploadKeynote wraps each call in CallWrapper.
 */
package com.elvilia.tutor.home.api

import com.elvilia.tutor.commondata.home.feed.Keynote
import com.elvilia.tutor.net.retrofit.ServiceGenerator
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.ApiHostManager
import unnamed.CallWrapper
import unnamed.ConfigBuilder
import unnamed.RequestConfig
import unnamed.RetrofitUtils

object KeynoteUploadApi {
    interface KeynoteUploadService {
        @POST("classrooms/keynotes")
        fun uploadKeynoteUrl(
            @Body keynoteUploadRequest: KeynoteUploadRequest
        ): Call<Keynote>
    }

    private val config = run {
        val builder = ConfigBuilder()
        builder.configure(true, true)
        builder.build().also {
            it.callback = RequestConfig.Callback(::initService)
        }
    }

    // registered once config is set: the dispatcher calls initService at once
    init {
        ApiHostManager.getDispatcher().register(config)
    }

    private lateinit var keynoteUploadService: KeynoteUploadService

    fun initService(epoch: String? = null) {
        // A missing epoch host entry fails here with a NullPointerException from !!.
        keynoteUploadService = RetrofitUtils.createService(
            ServiceGenerator.Companion,
            "https://" + config.hostConfig().hosts["epoch"]!!.host + "/epoch-universe-teacher/android/",
            null,
            KeynoteUploadService::class.java
        ) as KeynoteUploadService
    }

    fun uploadKeynote(keynoteUploadRequest: KeynoteUploadRequest): CallWrapper<Keynote> {
        val call = keynoteUploadService.uploadKeynoteUrl(keynoteUploadRequest)
        return CallWrapper<Keynote>(call)
    }
}
