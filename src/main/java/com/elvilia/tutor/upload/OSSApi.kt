/*
 * Builds per-environment host tables for the upload server, the bucket name and the file CDN,
 * registers them with ApiHostManager, and builds the Retrofit Service from the current hosts
 * through createService. The init block runs on first access to the object, so hostSets is filled
 * before bucket, authorizationPath or getFileUrl read it. service starts null until createService
 * assigns it, and every host lookup here goes through the registered set.
 */
package com.elvilia.tutor.upload

import com.elvilia.tutor.common.Type
import com.elvilia.tutor.net.retrofit.ServiceGenerator
import com.elvilia.tutor.upload.data.OSSAuthorization
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.ApiHostManager
import unnamed.ConfigBuilder
import unnamed.RequestConfig
import unnamed.RetrofitUtils

internal object OSSApi {


    interface Service {
        @GET("authorization/accelerateUpload")
        fun getOssAuthorization(
                @Query("directory") dictionary: String?,
                @Query("key") key: String?,
                @Query("contentType") contentType: String?,
                @Query("useDbEndpoint") useDbEndpoint: Boolean?,
                @Query("useHttps") useHttps: Boolean?
        ): Call<OSSAuthorization>?
    }


    /**
     * JvmField exposes service to Java callers as a plain static field.
     */
    @JvmField
    var service: Service? = null

    // the argument is not used
    fun createService(unused: String?) {
        // The base URL joins the epoch host and the current bucket, so the bucket entry must exist
        // when this runs; a missing epoch entry throws.
        service = RetrofitUtils.createService(
                ServiceGenerator,
                "https://${hostSets?.hosts()?.let { it.hosts["epoch"]!!.host }}/epoch-oss-server/android/buckets/${bucket}/",
                null,
                Service::class.java
        ) as Service
    }

    private var hostSets: RequestConfig? = null


    init {
        val hosts = ConfigBuilder()

        hosts.configure(true, true)
        // The !! calls require configure to have created the DEV, TST and OL sets. DEV and TST
        // register the same ke host, while OL registers its own.
        hosts.sets[Type.DEV.key]!!.addHost("ke", "api-test.example", false, false)
        hosts.sets[Type.TST.key]!!.addHost("ke", "api-test.example", false, false)
        hosts.sets[Type.OL.key]!!.addHost("ke", "api.example", false, false)


        // The key name bucket matches the entry the bucket getter looks up.
        RetrofitUtils.putCachePolicy("epoch-ue-test", false, false, hosts.sets[Type.DEV.key]!!.recordsByHost, "bucket")
        RetrofitUtils.putCachePolicy("epoch-ue-test", false, false, hosts.sets[Type.TST.key]!!.recordsByHost, "bucket")
        RetrofitUtils.putCachePolicy("epoch-ue-prod", false, false, hosts.sets[Type.OL.key]!!.recordsByHost, "bucket")


        // host_epoch_bucket is the entry getFileUrl reads for the file host.
        RetrofitUtils.putCachePolicy("cdn-test.example", false, false, hosts.sets[Type.DEV.key]!!.recordsByHost, "host_epoch_bucket")
        RetrofitUtils.putCachePolicy("cdn-test.example", false, false, hosts.sets[Type.TST.key]!!.recordsByHost, "host_epoch_bucket")
        RetrofitUtils.putCachePolicy("cdn.example", false, false, hosts.sets[Type.OL.key]!!.recordsByHost, "host_epoch_bucket")

        val requestSets = hosts.build()
        requestSets.callback = RequestConfig.Callback(::createService)
        // hostSets is stored before register, so a callback fired during registration already
        // finds it.
        hostSets = requestSets
        ApiHostManager.getDispatcher().register(requestSets)
    }

    /**
     * Looked up again on every read; throws if hostSets is null or has no bucket entry.
     */
    val bucket: String
        get() = OSSApi.hostSets!!.hosts().hosts["bucket"]!!.host

    val authorizationPath: String
        get() = "/epoch-oss-server/android/buckets/${bucket}/authorization/accelerateUpload"

    fun getFileUrl(key: String): String =
            "https://${hostSets!!.hosts().hosts["host_epoch_bucket"]!!.host}/$key"
}
