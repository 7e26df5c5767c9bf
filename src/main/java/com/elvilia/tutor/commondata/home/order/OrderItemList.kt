/*
 * Gson envelope mapping the JSON key orderVOList to a nullable list of OrderItem.
 */
package com.elvilia.tutor.commondata.home.order

import com.google.gson.annotations.SerializedName

class OrderItemList {
    @SerializedName(value = "orderVOList")
    var orderItems: List<OrderItem>? = null
}
