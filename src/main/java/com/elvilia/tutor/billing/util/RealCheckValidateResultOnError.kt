package com.elvilia.tutor.billing.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each upstream value goes to ErrorCollector along with this collector and the order identifiers.
 */
internal fun Flow<Any?>.realCheckValidateResultOnError(
    bizId: Int,
    tradeOrderId: String,
    payOrderId: String,
    needConsume: Boolean,
    purchaseToken: String
): Flow<Any?> = flow {
    this@realCheckValidateResultOnError.collect(ErrorCollector(this,
        bizId,
        tradeOrderId,
        payOrderId,
        needConsume,
        purchaseToken
    ))
}
