/*
 * Fetches the preload resource list through a singleton Retrofit service built on demand. The
 * config callback goes through createService, which replaces preloadResourcesService using the
 * config's "epoch" host. fetchResources returns a CallWrapper without waiting, and it throws
 * UninitializedPropertyAccessException if createService has not run yet.
 */
package com.elvilia.tutor.home.api

import com.elvilia.tutor.commondata.home.resource.PreloadResourceList
import com.elvilia.tutor.net.retrofit.ServiceGenerator
import retrofit2.Call
import retrofit2.http.GET
import unnamed.ApiHostManager
import unnamed.CallWrapper
import unnamed.ConfigBuilder
import unnamed.RequestConfig
import unnamed.RetrofitUtils

object PreloadResourcesApi {

    private val config = ConfigBuilder()
        .apply { configure(true, true) }
        .build().apply {
            // orEmpty adapts the nullable host to the non-null parameter, and createService
            // ignores the value anyway.
            callback = RequestConfig.Callback { createService(it.orEmpty()) }
        }

    init {
        // After config is set: registering calls the callback at once when a host is already chosen.
        ApiHostManager.getDispatcher().register(config)
    }

    // 服务
    private lateinit var preloadResourcesService: PreloadResourcesService
    fun createService(host: String) {
        // The host parameter is unused, and !! throws if the config lacks an "epoch" entry.
        preloadResourcesService = RetrofitUtils.createService(
            ServiceGenerator,
            "https://${config.hostConfig().hosts["epoch"]!!.host}/epoch-universe-teacher/android/",
            null,
            PreloadResourcesService::class.java
        ) as PreloadResourcesService
    }

    fun fetchResources(): CallWrapper<PreloadResourceList> {
        return CallWrapper(preloadResourcesService.getResources())
    }

    interface PreloadResourcesService {
        @GET("preload-resources")
        fun getResources(): Call<PreloadResourceList>
    }
}
