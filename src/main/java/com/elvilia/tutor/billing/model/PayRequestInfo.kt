/*
 * Pairs an OverseaPayParams with a user id and a Long timestamp.
 */
package com.elvilia.tutor.billing.model

import com.zensazo.android.common.data.BaseData

data class PayRequestInfo(
    val payParams: OverseaPayParams,
    val userId: Int,
    val timestamp: Long,
) : BaseData()
