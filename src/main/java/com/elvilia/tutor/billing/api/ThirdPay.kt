/*
 * One third-party payment entry in PayInfo, with its config, type and scene ids and the paid
 * amount.
 */
package com.elvilia.tutor.billing.api

import com.zensazo.android.common.data.BaseData

data class ThirdPay(
    val thirdPayConfigId: Int,
    val thirdTypeId: Int,
    val name: String?,
    val payScene: Int,
    val paidAmount: String
) : BaseData()
