/*
 * Payment order snapshot returned by refreshPlay, with amounts kept as strings and lists of
 * third-party pay and money-account entries; every field may be null.
 */
package com.elvilia.tutor.billing.api

import com.zensazo.android.common.data.BaseData

data class PayInfo(
    val thirdPayVOList: List<ThirdPay>?,
    val payOrderAmount: String?,
    val payOrderPayingAmount: String?,
    val payOrderPaidAmount: String?,
    val payOrderCurrencyId: Int?,
    val payOrderAmountUnitName: String?,
    val moneyAccountVOList: List<MoneyAccount>?
): BaseData()
