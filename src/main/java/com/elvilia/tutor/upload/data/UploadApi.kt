/*
 * Builds the Retrofit services used for log-upload callbacks and image uploads. The init block
 * registers with the dispatcher a request config whose callback is initService, and initService
 * builds `service` against the host stored under "epoch". uploadLog reads that lateinit field, so
 * it throws if initService has not run yet. uploadImage2 rebuilds uploadUrlService on every call
 * and sends the body with PUT to the URL it is given.
 */
package com.elvilia.tutor.upload.data

import com.elvilia.tutor.commondata.oss.LogUploadCallbackBody
import com.elvilia.tutor.net.retrofit.ServiceGenerator

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

import unnamed.ApiHostManager
import unnamed.CallWrapper
import unnamed.ConfigBuilder
import unnamed.RequestConfig
import unnamed.RetrofitUtils

object UploadApi {

    lateinit var service: UploadService
    lateinit var uploadUrlService: UploadService


    private val apiConfig: RequestConfig

    init {
        apiConfig = ConfigBuilder().apply { configure(true, true) }.build()
        apiConfig.callback = RequestConfig.Callback(::initService)
        ApiHostManager.getDispatcher().register(apiConfig)
    }

    /**
     * prefix is ignored here. The base URL comes from the host under the "epoch" key, and the !!
     * throws if that key is missing.
     */
    fun initService(prefix: String?) {
        service = RetrofitUtils.createService(
            ServiceGenerator,
            "https://${apiConfig.hostConfig().hosts["epoch"]!!.host}/epoch-universe-teacher/",
            null,
            UploadService::class.java
        ) as UploadService
    }

    fun uploadLog(log: LogUploadCallbackBody): CallWrapper<Void> {

        return CallWrapper(
            service.uploadCallback(log)
        )
    }

    /**
     * 正式上传
     */
    fun uploadImage2(serviceUrl: String, body: RequestBody): CallWrapper<Void> {

        // Rebuilt on each call. Retrofit resolves the @Url argument of uploadImage against this
        // base, so an absolute serviceUrl replaces it entirely.
        uploadUrlService = RetrofitUtils.createService(
            ServiceGenerator,
            "http:/oss-accelerate.aliyuncs.com/",
            null,
            UploadService::class.java) as UploadService

        return CallWrapper(
            uploadUrlService.uploadImage(serviceUrl, body)
        )
    }



    interface UploadService {

        /**
         * This relative path is resolved against the base URL set in initService, so the call
         * targets the epoch host.
         */
        @POST("android/epoch-feedback/device-log/upload-callback")
        fun uploadCallback(
            @Body uploadBody: LogUploadCallbackBody
        ): Call<Void>?

        @PUT("")
        fun uploadImage(
            @Url url: String,
            @Body body: RequestBody
        ): Call<Void>?

    }
}
