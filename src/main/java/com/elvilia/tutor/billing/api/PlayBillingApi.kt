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

object PlayBillingApi : BaseEpochApi() {

    override fun getServiceName(): String = "bolt"

    /**
     * DEV and TST share one host and OL uses another. All three register under "bolt", matching
     * getServiceName.
     */
    override fun getHostSetup() = fun(it: ConfigBuilder) {
        RetrofitUtils.putCachePolicy("bolt.elvilia.biz", false, false,
            it.envConfigs[Type.DEV.getName()].serverConfig.cachePolicies, "bolt")
        RetrofitUtils.putCachePolicy("bolt.elvilia.biz", false, false,
            it.envConfigs[Type.TST.getName()].serverConfig.cachePolicies, "bolt")
        RetrofitUtils.putCachePolicy("epoch.elvilia.com", false, false,
            it.envConfigs[Type.OL.getName()].serverConfig.cachePolicies, "bolt")
    }

    /**
     * Returns Any, so callers must cast the result to BillingService.
     */
    override fun createService(rootUrl: String): Any {
        return RetrofitUtils.createService(ServiceGenerator, rootUrl, null, BillingService::class.java)
    }

    interface BillingService {

        /**
         * bizId is a path segment, and the result comes back as a String wrapped in RestResp.
         */
        @POST("/bolt-pay-gateway/android/pay/{bizId}/googlePlayValidateAndPay")
        fun googlePlayValidateAndPay(@Path("bizId") bizId: Int, @Body checkRequest: PlayValidateRequest): Flow<ApiResult<RestResp<String>>>

        /**
         * This is a GET, so the three identifiers travel as query parameters.
         */
        @GET("/bolt-pay-gateway/android/pay/{bizId}/refreshThirdPay")
        fun refreshPlay(@Path("bizId") bizId: Int, @Query("sceneKey") sceneKey: String,
                        @Query("tradeOrderId") tradeOrderId: String, @Query("payOrderId") payOrderId: String
        ): Flow<ApiResult<PayInfo>>

    }

}
