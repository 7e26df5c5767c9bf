package com.elvilia.tutor.push.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import unnamed.ApiHostManager
import unnamed.ConfigBuilder
import unnamed.VariantDispatcher

object PushApi {
    interface PushService {
        @PUT("register")
        fun register(@Body pushBody: PushBody): Call<Void>

        @PUT("unRegister")
        fun unRegister(@Body pushBody: PushBody): Call<Void>
    }

    /**
     * Built once on first access to PushApi. The push variant config is registered with the host
     * dispatcher before it is returned.
     */
    val client = run {
        val builder = ConfigBuilder()
        builder.configure(true, true)
        val config = builder.build()
        config.variant = VariantDispatcher.pushVariant
        ApiHostManager.getDispatcher().register(config)
        config
    }

    var pushService: PushService? = null
}
