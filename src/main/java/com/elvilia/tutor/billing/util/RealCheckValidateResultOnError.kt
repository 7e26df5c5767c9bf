package com.elvilia.tutor.billing.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.elvilia.tutor.common.RestResp
import unnamed.ApiResult

/**
 * Each upstream value goes to RealCheckValidateResultCollector along with this collector and the order identifiers.
 */
internal fun Flow<Any?>.realCheckValidateResultOnError(
    bizId: Int,
    tradeOrderId: String,
    payOrderId: String,
    needConsume: Boolean,
    purchaseToken: String
): Flow<Any?> = flow {
    (this@realCheckValidateResultOnError as Flow<ApiResult<RestResp<String>>>).collect(RealCheckValidateResultCollector(
        bizId,
        tradeOrderId,
        payOrderId,
        needConsume,
        purchaseToken,
        this
    ))
}
