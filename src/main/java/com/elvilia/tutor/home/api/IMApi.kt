/*
 * Obtains the user signature from the im/userSig endpoint on the epoch host's teacher path. It
 * registers its config and creates the service through initService, and fetchUserSig needs that to
 * have run first.
 */
package com.elvilia.tutor.home.api

import com.elvilia.tutor.net.retrofit.ServiceGenerator
import retrofit2.Call
import retrofit2.http.POST
import unnamed.ApiHostManager
import unnamed.CallWrapper
import unnamed.ConfigBuilder
import unnamed.RequestConfig
import unnamed.RetrofitUtils

object IMApi {

    interface IMService {
        @POST("im/userSig")
        fun getUserSig(
        ): Call<IMUSer>
    }

    private val config = run {
        val builder = ConfigBuilder()
        builder.configure(true, true)
        builder.build()
    }

    init {
        // The callback is attached before registering, so the dispatcher receives a config that
        // can already call initService.
        config.callback = RequestConfig.Callback(::initService)
        ApiHostManager.getDispatcher().register(config)
    }

    private lateinit var imService: IMService

    fun initService(epoch: String?=null) {
        imService = RetrofitUtils.createService(
                ServiceGenerator, "https://" + config.hostConfig().hosts.get("epoch")!!.host + "/epoch-universe-teacher/android/",
                null,
                IMService::class.java
        ) as IMService
    }

    fun fetchUserSig(): CallWrapper<IMUSer> {
        val call = imService.getUserSig()
        return CallWrapper<IMUSer>(call)
    }

}
