/*
 * Declares the Retrofit service for the payment gateway and the object that sets up its hosts and
 * builds it. BaseEpochApi receives the service name, a host setup block and a factory that turns a
 * root URL into a BillingService. googlePlayValidateAndPay posts a Play purchase for checking, and
 * refreshPlay fetches PayInfo for the scene key and order ids that the validate request also
 * carries.
 */
package com.elvilia.tutor.billing.api

import com.elvilia.tutor.common.RestResp
import com.elvilia.tutor.common.Type
import com.elvilia.tutor.net.api.BaseEpochApi
import com.elvilia.tutor.net.retrofit.ServiceGenerator
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.ApiResult
import unnamed.ConfigBuilder
import unnamed.RetrofitUtils

object PlayBillingApi : BaseEpochApi<PlayBillingApi.BillingService>() {

    override val name: String = "bolt"

    /**
     * Registers one cache policy per environment (DEV, TST, OL), and the bolt.host system property
     * overrides all three default hosts; DEV and TST share one default. A missing environment
     * entry in sets makes the !! throw.
     */
    override val hostSetup: ConfigBuilder.() -> Unit = {
        RetrofitUtils.putCachePolicy(System.getProperty("bolt.host") ?: "bolt.elvilia.biz", false, false,
            sets[Type.DEV.getName()]!!.recordsByHost, "bolt")
        RetrofitUtils.putCachePolicy(System.getProperty("bolt.host") ?: "bolt.elvilia.biz", false, false,
            sets[Type.TST.getName()]!!.recordsByHost, "bolt")
        RetrofitUtils.putCachePolicy(System.getProperty("bolt.host") ?: "epoch.elvilia.com", false, false,
            sets[Type.OL.getName()]!!.recordsByHost, "bolt")
    }

    override fun createService(rootUrl: String): BillingService {
        return RetrofitUtils.createService(ServiceGenerator, rootUrl, null, BillingService::class.java) as BillingService
    }

    interface BillingService {

        /**
         * bizId fills the path segment, and the request body is sent as PlayValidateRequest.
         */
        @POST("/bolt-pay-gateway/android/pay/{bizId}/googlePlayValidateAndPay")
        fun googlePlayValidateAndPay(@Path("bizId") bizId: Int, @Body checkRequest: PlayValidateRequest): Flow<ApiResult<RestResp<String>>>

        @GET("/bolt-pay-gateway/android/pay/{bizId}/refreshThirdPay")
        fun refreshPlay(@Path("bizId") bizId: Int, @Query("sceneKey") sceneKey: String,
                        @Query("tradeOrderId") tradeOrderId: String, @Query("payOrderId") payOrderId: String
        ): Flow<ApiResult<PayInfo>>

    }

}
