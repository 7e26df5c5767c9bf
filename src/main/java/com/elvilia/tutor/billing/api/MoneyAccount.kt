/*
 * Describes one money account, with amounts and rates kept as nullable strings rather than
 * numbers, so any arithmetic must parse them first.
 */
package com.elvilia.tutor.billing.api

import com.zensazo.android.common.data.BaseData

data class MoneyAccount(
    val moneyAccountTypeId: Int,
    val name: String,
    val currencyId: Int,
    val unitName: String?,
    val scaleAmount: String?,
    val payOrderAmountExchangeRate: String?,
    val balanceAmount: String?,
    val paidAmount: String?
) : BaseData()
