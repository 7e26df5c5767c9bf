/*
 * Wraps a FlowCollector so that purchase results are inspected on their way downstream. An
 * ApiResult.ErrorResult is logged with its exception and reported to PlayBillingHelper as buy
 * error 1008 with the pay-failed string. It is then sent as an "/iap/result" event with state
 * false and its string form as the reason. After that, every value is forwarded unchanged to the
 * wrapped collector.
 */
package com.elvilia.tutor.billing.util

import com.elvilia.tutor.R
import com.elvilia.tutor.billing.BillingClog
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ApiResult
import unnamed.LogTagAppender
import unnamed.LogTagBuilder
import unnamed.StringResources
import unnamed.TaggedLoggerFactory

class ErrorResultCollector constructor(private val collector: FlowCollector<Any>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is ApiResult.ErrorResult -> {
                val bizTag = BizTag.Purchase
                val containerTag = ContainerTag.NativeContainer
                val builder = LogTagBuilder.newBuilder(bizTag, "bizTag", containerTag, "containerTag")
                LogTagAppender.appendTags(bizTag, builder, '-', containerTag, '-')
                TaggedLoggerFactory.create(builder, null, "tag(\"\${bizTag.tag}\$TAG_S\u2026EPARATOR\${funcTag?.tag}\")")
                    .error(value.toException(), "googlePlayValidateAndPay")
                PlayBillingHelper.onBuyError(1008, StringResources.getString(R.string.pay_failed))
                val errorJson = value.toString()
                BillingClog.log.extra("state", false).extra("reason", errorJson).send("/iap/result")
            }
        }
        // Forwarding comes after the error handling, so downstream sees an error only once the
        // failure has already been reported. Values of any other type pass straight through.
        collector.emit(value)
    }
}
