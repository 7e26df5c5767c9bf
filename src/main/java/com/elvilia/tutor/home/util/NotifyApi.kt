/*
 * Holds a singleton Retrofit service that reports the device's notification state. The request
 * config is built once at object initialisation and registered with the host dispatcher. The
 * service itself is created only when the dispatcher fires the config's callback.
 */
package com.elvilia.tutor.home.util

import com.elvilia.tutor.net.retrofit.ServiceGenerator
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.ApiHostManager
import unnamed.ConfigBuilder
import unnamed.RequestConfig
import unnamed.RetrofitUtils

object NotifyApi {
    val httpConfig: RequestConfig

    init {
        val builder = ConfigBuilder().apply {
            configure(true, true)
        }
        httpConfig = builder.build().apply {
            // The callback is set on the built config before it is registered.
            callback = RequestConfig.Callback {
                // The host comes from the "epoch" entry in the host config, and the !! throws if
                // that entry is absent.
                notifyService = RetrofitUtils.createService(ServiceGenerator, "https://" + hostConfig().hosts.get("epoch")!!.host + "/epoch-universe-teacher/android/", null, NotifyService::class.java) as NotifyService
            }
        }

        ApiHostManager.getDispatcher().register(httpConfig)
    }

    /**
     * Reading this before the callback has run throws UninitializedPropertyAccessException.
     */
    lateinit var notifyService: NotifyService

    interface NotifyService {

        @POST("device-info/notification")
        fun uploadNotifyState(@Query("state") state: Boolean): Call<Void>

    }


}
