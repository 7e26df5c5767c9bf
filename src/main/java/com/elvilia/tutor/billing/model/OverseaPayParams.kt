/*
 * Immutable holder of the SKU, order, pay-order, lesson and business identifiers for one payment.
 */
package com.elvilia.tutor.billing.model

import com.zensazo.android.common.data.BaseData

data class OverseaPayParams(
    val storeSkuId: String,
    val orderId: String,
    val payOrderId: String,
    val keyFrom: String,
    val lessonId: String,
    val bizId: Int,
    val skuType: String,
) : BaseData()
