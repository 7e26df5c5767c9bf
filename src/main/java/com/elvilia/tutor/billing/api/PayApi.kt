/*
 * Declares the create-order and class-count endpoints, both returning Flow of ApiResult.
 * createService overrides the base class hook and builds the Retrofit service from whatever root
 * URL it is given.
 */
package com.elvilia.tutor.billing.api

import com.elvilia.tutor.net.api.BaseEpochApi
import com.elvilia.tutor.net.retrofit.ServiceGenerator
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.POST
import unnamed.ApiResult
import unnamed.RetrofitUtils

object PayApi : BaseEpochApi<PayApi.OrderService>() {

    override fun createService(rootUrl: String): OrderService {
        return RetrofitUtils.createService(ServiceGenerator, rootUrl, null, OrderService::class.java) as OrderService
    }

    interface OrderService {
        /**
         * Paths start with "/", so Retrofit keeps only the host of rootUrl and drops any path that
         * rootUrl carries.
         */
        @POST("/epoch-universe-teacher/android/audit/create-order")
        fun createLessonOrder(): Flow<ApiResult<Order>>

        @GET("/epoch-universe-teacher/android/audit/classNum")
        fun getClassNum(): Flow<ApiResult<ClasNum>>
    }
}
