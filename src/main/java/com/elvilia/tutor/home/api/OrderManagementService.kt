/*
 * Declares the Retrofit calls for listing orders and for fetching one order's detail, and internal
 * keeps them within the module.
 */
package com.elvilia.tutor.home.api

import com.elvilia.tutor.commondata.home.order.OrderDetailWrapper
import com.elvilia.tutor.commondata.home.order.OrderItemList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface OrderManagementService {

    @GET("e-commerce/order/all")
    fun getOrderList(): Call<OrderItemList>

    /**
     * id fills the path and orderType the query, so A1 and X give
     * e-commerce/order/A1/detail?orderType=X.
     */
    @GET("e-commerce/order/{orderId}/detail")
    fun getOrderDetail(
        @Path("orderId") id: String,
        @Query("orderType") orderType: String
    ): Call<OrderDetailWrapper>

}
