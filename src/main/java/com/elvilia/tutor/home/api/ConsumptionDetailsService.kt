/*
 * Declares the paged credit-records request, sending page and pageSize as query values and
 * returning a ConsumptionDetailsList to callers in the same module.
 */
package com.elvilia.tutor.home.api

import com.elvilia.tutor.commondata.home.consumption.ConsumptionDetailsList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

internal interface ConsumptionDetailsService {

    @GET("credit/records")
    fun getConsumptionDetailsList(
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int
    ): Call<ConsumptionDetailsList>

}
