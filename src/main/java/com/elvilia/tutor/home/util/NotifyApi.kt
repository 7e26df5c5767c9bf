package com.elvilia.tutor.home.util

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.ApiHostManager
import unnamed.ConfigBuilder
import unnamed.RequestConfig
import unnamed.VariantDispatcher

object NotifyApi {
    private val httpConfig: RequestConfig

    /**
     * Runs once, on first access to the object, so the config is registered before any request.
     */
    init {
        val builder = ConfigBuilder().apply {
            setFlags(true, true)
        }
        httpConfig = builder.build().apply {
            // The variant is set on the built config before it is registered.
            variant = VariantDispatcher.notifyVariant
        }

        ApiHostManager.getDispatcher().register(httpConfig)
    }

    private var notifyService: NotifyService? = null

    interface NotifyService {

        @POST("device-info/notification")
        fun uploadNotifyState(@Query("state") state: Boolean): Call<Void>

    }


}
