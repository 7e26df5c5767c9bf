/*
 * Builds the Retrofit service that registers and unregisters this device's push token with the
 * backend. On first access the object builds a client config, sets createService as the client's
 * callback and registers the client with ApiHostManager's dispatcher. createService then builds
 * pushService against the client's "epoch" host.
 */
package com.elvilia.tutor.push.api

import retrofit2.Call
import retrofit2.http.Body
import com.elvilia.tutor.net.retrofit.ServiceGenerator
import retrofit2.http.PUT
import unnamed.ApiHostManager
import unnamed.ConfigBuilder
import unnamed.RequestConfig
import unnamed.RetrofitUtils

object PushApi {
    interface PushService {
        @PUT("register")
        fun register(@Body pushBody: PushBody): Call<Void>

        @PUT("unRegister")
        fun unRegister(@Body pushBody: PushBody): Call<Void>
    }

    val client = run {
        val builder = ConfigBuilder()
        builder.configure(true, true)
        builder.build()
    }

    init {
        client.callback = RequestConfig.Callback(::createService)
        ApiHostManager.getDispatcher().register(client)
    }

    /**
     * Only createService assigns this, so reading it before that callback has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pushService: PushService

    // Moved here from the mixed VariantDispatcher.java (its default variant): the service on the
    // configured "epoch" host; the argument is not used.
    @JvmStatic
    fun createService(value: String?) {
        pushService = RetrofitUtils.createService(
            ServiceGenerator, "https://" + client.hostConfig().hosts.get("epoch")!!.host + "/epoch-universe-teacher/android/",
            null, PushService::class.java) as PushService
    }
}
