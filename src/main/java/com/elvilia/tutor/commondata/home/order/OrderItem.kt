/*
 * Gson model of one row in an order list, reusing a subset of OrderDetail's fields under the same
 * JSON keys. All fields are nullable, so absent keys stay null.
 */
package com.elvilia.tutor.commondata.home.order

import com.google.gson.annotations.SerializedName

class OrderItem {
    @SerializedName(value = "automaticRenewal")
    var automaticRenewal: Boolean? = null

    @SerializedName(value = "createdTimeStr")
    var createdTimeStr: String? = null

    @SerializedName(value = "orderId")
    var orderId: String? = null

    // 订单状态
    @OrderStatus
    @SerializedName(value = "orderStatus")
    var orderStatus: String? = null

    /**
     * Compare against OrderType constants, since the annotation enforces nothing.
     */
    @OrderType
    @SerializedName(value = "orderType")
    var orderType: String? = null

    // 如：1对1周协议、打包-7天、一对一Lv3
    @SerializedName(value = "specification")
    var specification: String? = null
}
