/*
 * Inspects each upstream result of a payment check and passes it on unchanged. A successful result
 * is read as PayInfo. If it has a first third-party payment and the order is fully paid, the
 * helper's checking flag is cleared and the paying listener is told of success. Otherwise the
 * check is retried through PlayBillingHelper with the same order identifiers. Every outcome of a
 * success result is reported to /iap/result with a state flag.
 */
package com.elvilia.tutor.billing.util

import com.elvilia.tutor.billing.BillingClog
import com.elvilia.tutor.billing.api.PayInfo
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ApiResult
import unnamed.LogTagAppender
import unnamed.LogTagBuilder
import unnamed.Logger
import unnamed.TaggedLoggerFactory

/**
 * The order identifiers are not read here; they are only passed on to the retry.
 */
internal fun Flow<Any?>.realCheckValidateResultOnSuccessBody(
    bizId: Int,
    tradeOrderId: String,
    payOrderId: String,
    needConsume: Boolean,
    purchaseToken: String
): Flow<Any?> = flow {
    this@realCheckValidateResultOnSuccessBody.collect { value ->
        if (value is ApiResult.Success<*>) {
            // The cast throws if a success carries any other body type.
            val payInfo = value.body as PayInfo
            Logger.tagged(BizTag.Purchase).log("refresh: $payInfo")
            // Only the first third-party payment is looked at; an empty or null list counts as
            // missing and leads to a retry.
            val thirdPay = payInfo.thirdPayVOList?.elementAtOrNull(0)
            if (thirdPay != null) {
                // Fully paid means the two order amounts are equal, such as 500 and 500; 500 and
                // 300 takes the warning and retry path.
                if (payInfo.payOrderAmount == payInfo.payOrderPaidAmount) {
                    Logger.tagged(BizTag.Purchase).log("BuySuccess, start delay:2000")
                    // Suspends collection for 2000 ms before the checking flag is cleared and the
                    // listener is called.
                    delay(2000)
                    PlayBillingHelper.isChecking = false
                    // Logs under the combined "bizTag-containerTag-" tag
                    val tagBuilder = LogTagBuilder.create(
                        BizTag.Purchase,
                        "bizTag",
                        ContainerTag.NativeContainer,
                        "containerTag"
                    )
                    LogTagAppender.append(BizTag.Purchase, tagBuilder, '-', ContainerTag.NativeContainer, '-')
                    TaggedLoggerFactory.create(
                        tagBuilder,
                        null,
                        "tag(\"\${bizTag.tag}\$TAG_S\u2026EPARATOR\${funcTag?.tag}\")"
                    ).log("onBuySuccess")
                    PlayBillingHelper.payingListener?.onBuySuccess(0, 0, "")
                    BillingClog.log
                        .extra("state", true)
                        .extra("reason", "")
                        .send("/iap/result")
                } else {
                    Logger.tagged(BizTag.Purchase).warn(buildString {
                        append("payOrderPaidAmount:")
                        append(payInfo.payOrderPaidAmount)
                        append(" != thirdPay.paidAmount:")
                        append(thirdPay.paidAmount)
                    })
                    BillingClog.log
                        .extra("state", false)
                        .extra("reason", payInfo.toString())
                        .send("/iap/result")
                    PlayBillingHelper.retryCheckValidateResult(
                        bizId,
                        tradeOrderId,
                        payOrderId,
                        needConsume,
                        purchaseToken
                    )
                }
            } else {
                PlayBillingHelper.retryCheckValidateResult(
                    bizId,
                    tradeOrderId,
                    payOrderId,
                    needConsume,
                    purchaseToken
                )
                BillingClog.log
                    .extra("state", false)
                    .extra("reason", payInfo.toString())
                    .send("/iap/result")
            }
        }
        // Results that are not a success skip every check but are still emitted.
        emit(value)
    }
}
