/*
 * Identifies a created lesson order by its order and pay-order ids.
 */
package com.elvilia.tutor.billing.api

import com.zensazo.android.common.data.BaseData

data class LessonOrder(
    val orderId: Long,
    val payOrderId: Long
) : BaseData()
