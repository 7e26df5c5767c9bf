/*
 * Interprets the server's validation response for a Play purchase before passing the value on. The
 * body of an ApiResult.Success is read as a RestResp<String?>. Code 0 resets the reconnect
 * counter, marks the purchase validated, consumes it on the IO dispatcher, and hands the order ids
 * and token to PlayBillingHelper.checkValidateResult with code 1407. Any other code is reported as
 * buy error 1008 and sent to "/iap/result". Values other than Success are not inspected.
 */
package com.elvilia.tutor.billing.util

import com.elvilia.tutor.R
import com.elvilia.tutor.billing.BillingClog
import com.elvilia.tutor.common.RestResp
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import unnamed.ApiResult
import unnamed.BridgeDispatcher
import unnamed.ConsumeParams
import unnamed.LogTagAppender
import unnamed.LogTagBuilder
import unnamed.Purchase
import unnamed.TextRes

/**
 * Handles the validation response: on success the purchase is consumed and the result checked,
 * otherwise the purchase is reported as failed. Every value is passed on to [collector].
 */
class PurchaseResultCollector constructor(
    private val needConsume: Boolean,
    private val purchase: Purchase,
    private val order: LessonOrder,
    private val collector: FlowCollector<Any>,
) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is ApiResult.Success -> {
                // The generic type is not checked at runtime, so only the RestResp shape of the
                // body is relied on.
                val data = value.body as RestResp<String?>
                val bizTag = BizTag.Purchase
                val containerTag = ContainerTag.NativeContainer
                val builder = LogTagBuilder.newBuilder(bizTag, "bizTag", containerTag, "containerTag")
                LogTagAppender.appendTags(bizTag, builder, '-', containerTag, '-')
                BridgeDispatcher.logger(builder, null, "tag(\"\${bizTag.tag}\$TAG_S\u2026EPARATOR\${funcTag?.tag}\")")
                    .info("googlePlayValidateAndPay success: ${data.data} needConsume:$needConsume")
                // Only code 0 means the server accepted the purchase; for example, code 1 goes to
                // the failure branch.
                when (data.code) {
                    0 -> {
                        PlayBillingHelper.reconnect = 0
                        PlayBillingHelper.isValidated = true
                        // A missing token throws out of emit, so this value is never forwarded to
                        // collector.
                        val purchaseToken = purchase.purchaseToken
                            ?: throw IllegalArgumentException("Purchase token must be set")
                        val consumeParams = ConsumeParams()
                        consumeParams.purchaseToken = purchaseToken
                        // emit suspends until consumePurchase returns on Dispatchers.IO.
                        val result = withContext(Dispatchers.IO) {
                            consumeResult(consumeParams)
                        }
                        val consumeLogBuilder = LogTagBuilder.newBuilder(bizTag, "bizTag", containerTag, "containerTag")
                        LogTagAppender.appendTags(bizTag, consumeLogBuilder, '-', containerTag, '-')
                        BridgeDispatcher.logger(consumeLogBuilder, null, "tag(\"\${bizTag.tag}\$TAG_S\u2026EPARATOR\${funcTag?.tag}\")")
                            .info("consumeResult Code:${result.billingResult.responseCode}, purchaseToken:${purchase.purchaseToken}")
                        // The consume response code is only logged. checkValidateResult runs
                        // whatever that code was, and needConsume is passed on here rather than
                        // deciding whether consumption happens.
                        PlayBillingHelper.checkValidateResult(1407,
                            order.orderId.toString(),
                            order.payOrderId.toString(),
                            needConsume,
                            purchase.purchaseToken)
                    }
                    else -> {
                        // This uses the same 1008 code as ErrorResultCollector, so listeners of
                        // onBuyError cannot tell a rejected validation from a request error.
                        PlayBillingHelper.onBuyError(1008,
                            TextRes.ts(R.string.pay_failed))
                        val errorJson = data.toString()
                        BillingClog.log.extra("state", false).extra("reason", errorJson)
                            .report("/iap/result")
                    }
                }
            }
        }
        // Every value reaches the wrapped collector after its handling, unless the token check
        // above throws first.
        collector.emit(value)
    }
}
