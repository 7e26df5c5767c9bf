/*
 * Gson model of one order's full detail, reached through OrderDetailWrapper. Every field is
 * nullable and starts as null, so a key missing from the JSON leaves null instead of failing.
 */
package com.elvilia.tutor.commondata.home.order

import com.google.gson.annotations.SerializedName

class OrderDetail {
    @SerializedName(value = "automaticRenewal")
    var automaticRenewal: Boolean? = null

    @SerializedName(value = "bannerInfo")
    var bannerInfo: String? = null

    @SerializedName(value = "createdTimeStr")
    var createdTimeStr: String? = null

    /**
     * The JSON key ends in VOList but the Kotlin name drops it, so renaming the property is safe
     * only while the annotation keeps the key.
     */
    @SerializedName(value = "deductionRecordVOList")
    var deductionRecordList: List<DeductionRecord>? = null

    @SerializedName(value = "expireDateStr")
    var expireDateStr: String? = null

    @SerializedName(value = "orderId")
    var orderId: String? = null

    // 订单状态
    @OrderStatus
    @SerializedName(value = "orderStatus")
    var orderStatus: String? = null

    /**
     * Meant to hold an OrderType code, but the annotation is source-only, so any other string in
     * the JSON is stored unchanged.
     */
    @OrderType
    @SerializedName(value = "orderType")
    var orderType: String? = null

    // 订单类型及协议规格。如：1对1周协议、打包-7天、一对一Lv3
    @SerializedName(value = "specification")
    var specification: String? = null

    // 按次打包课程规格。如:每周3次
    @SerializedName(value = "specificationBySession")
    var specificationBySession: String? = null

    @SerializedName(value = "startDateStr")
    var startDateStr: String? = null
}
