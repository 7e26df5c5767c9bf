/*
 * Wraps a downstream FlowCollector for validation results and passes each value on unchanged. An
 * error result is first logged and then triggers retryCheckValidateResult with the same business
 * id, order ids, consume flag and token.
 */
package com.elvilia.tutor.billing.util

import com.elvilia.tutor.common.RestResp
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResult
import unnamed.Logger

internal class RealCheckValidateResultCollector(
    private val bizId:Int,
    private val tradeOrderId:String,
    private val payOrderId:String,
    private val needConsume: Boolean,
    private val purchaseToken: String,
    private val collector: FlowCollector<ApiResult<RestResp<String>>>
) : FlowCollector<ApiResult<RestResp<String>>> {
    override suspend fun emit(value: ApiResult<RestResp<String>>) {
        if (value is ApiResult.ErrorResult) {
            Logger.tag("${BizTag.Purchase.tag}-${ContainerTag.NativeContainer.tag}-null")
                .error(value.toException(), "realCheckValidateResult")
            // The retry is requested before forwarding, so downstream gets the error only after
            // this call returns.
            PlayBillingHelper.retryCheckValidateResult(
                bizId,
                tradeOrderId,
                payOrderId,
                needConsume,
                purchaseToken
            )
        }
        collector.emit(value)
    }
}
