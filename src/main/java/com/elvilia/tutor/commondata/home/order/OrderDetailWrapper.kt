/*
 * Gson envelope whose only field maps the JSON key orderDetailVO to OrderDetail.
 */
package com.elvilia.tutor.commondata.home.order

import com.google.gson.annotations.SerializedName

class OrderDetailWrapper {
    @SerializedName(value = "orderDetailVO")
    var orderDetail: OrderDetail? = null
}
