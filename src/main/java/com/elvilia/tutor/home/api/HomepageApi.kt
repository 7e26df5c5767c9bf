/*
 * Reports the teacher's timezone to the server through a Retrofit service. When the object loads,
 * its config, whose callback is initService, is registered with the host dispatcher. initService
 * builds the service on the epoch host under the teacher path. reportTimezone2 depends on that
 * having run, since homepageService is lateinit.
 */
package com.elvilia.tutor.home.api

import com.elvilia.tutor.commondata.home.profile.TimeZoneResult
import com.elvilia.tutor.net.retrofit.ServiceGenerator
import retrofit2.Call
import retrofit2.http.GET
import unnamed.ApiHostManager
import unnamed.CallWrapper
import unnamed.ConfigBuilder
import unnamed.RequestConfig
import unnamed.RetrofitUtils

object HomepageApi {

    interface HomepageService {
        @GET("teachers/report-timezone")
        fun reportTimezone(
        ): Call<TimeZoneResult>
    }
    private val config = run {
        val builder = ConfigBuilder()
        builder.configure(true, true)
        builder.build().also {
            it.callback = RequestConfig.Callback(::initService)
        }
    }

    init {
        ApiHostManager.getDispatcher().register(config)
    }

    private lateinit var homepageService: HomepageService

    fun initService(epoch: String?=null) {
        // This throws if the epoch host entry is missing, through the !! on its lookup.
        homepageService = RetrofitUtils.createService(
            ServiceGenerator,
            "https://" + config.hostConfig().hosts.get("epoch")!!.host + "/epoch-universe-teacher/android/",
            null,
            HomepageApi.HomepageService::class.java
        ) as HomepageService
    }

    fun reportTimezone2(): CallWrapper<TimeZoneResult> {
        val call = homepageService.reportTimezone()
        return CallWrapper<TimeZoneResult>(call)
    }

}
