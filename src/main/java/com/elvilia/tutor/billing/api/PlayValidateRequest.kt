/*
 * Body of googlePlayValidateAndPay, holding the order and scene ids with the Play purchase token,
 * product id, sign and user id.
 */
package com.elvilia.tutor.billing.api

import com.zensazo.android.common.data.BaseData

data class PlayValidateRequest(
    val tradeOrderId: String,
    val payOrderId: String,
    val sceneKey: String,
    val payToken: String,
    val googlePlayProductId: String,
    val sign: String,
    val userId: String
) : BaseData()
