/*
 * Connects Google Play Billing setup callbacks to two lambdas supplied by the caller, and records
 * connection state on PlayBillingHelper along the way. A successful setup marks the helper as
 * connecting and then calls onConnected. Any other response code is logged with its debug message
 * and passed to onError. A disconnect clears the connecting flag and also reports through onError,
 * so callers handle failures and disconnects with one callback.
 */
package com.elvilia.tutor.billing.util

import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import unnamed.LogTagAppender
import unnamed.LogTagBuilder
import unnamed.TaggedLoggerFactory

/*** 谷歌支付通道连接监听,处理监听情况
 * @param onConnected 成功时的回调
 * @param onError 失败时的回调
 */
class BillingSetupListener(
    private val onConnected: () -> Unit,
    private val onError: (Int, String) -> Unit,
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // BillingResponseCode.OK
        if (billingResult.responseCode == 0) {
            val bizTag = BizTag.Purchase
            val containerTag = ContainerTag.NativeContainer
            val builder = LogTagBuilder.newBuilder(bizTag, "bizTag", containerTag, "containerTag")
            LogTagAppender.appendTags(bizTag, builder, '-', containerTag, '-')
            TaggedLoggerFactory.create(builder, null, "tag(\"\${bizTag.tag}\$TAG_S\u2026EPARATOR\${funcTag?.tag}\")")
                .info("connect success, onBillingSetupFinished")
            // The flag is set before onConnected runs, so the callback already sees isConnecting
            // as true. The flag is cleared only in onBillingServiceDisconnected.
            PlayBillingHelper.isConnecting = true
            onConnected.invoke()
        } else {
            val bizTag = BizTag.Purchase
            val containerTag = ContainerTag.NativeContainer
            val builder = LogTagBuilder.newBuilder(bizTag, "bizTag", containerTag, "containerTag")
            LogTagAppender.appendTags(bizTag, builder, '-', containerTag, '-')
            TaggedLoggerFactory.create(builder, null, "tag(\"\${bizTag.tag}\$TAG_S\u2026EPARATOR\${funcTag?.tag}\")")
                .error("onBillingSetupFinished, code:%d, msg:%s", billingResult.responseCode, billingResult.debugMessage)
            // BillingResponseCode.BILLING_UNAVAILABLE
            if (billingResult.responseCode == 3) {
                // Only code 3 marks Play as unavailable. Other failure codes leave isPlayAvailable
                // unchanged.
                PlayBillingHelper.isPlayAvailable = false
            }
            onError.invoke(billingResult.responseCode, billingResult.debugMessage)
        }
    }

    override fun onBillingServiceDisconnected() {
        val bizTag = BizTag.Purchase
        val containerTag = ContainerTag.NativeContainer
        val builder = LogTagBuilder.newBuilder(bizTag, "bizTag", containerTag, "containerTag")
        LogTagAppender.appendTags(bizTag, builder, '-', containerTag, '-')
        TaggedLoggerFactory.create(builder, null, "tag(\"\${bizTag.tag}\$TAG_S\u2026EPARATOR\${funcTag?.tag}\")")
            .error("onBillingServiceDisconnected")
        PlayBillingHelper.isConnecting = false
        // A disconnect carries no BillingResult, so -1 and a fixed message take the place of a
        // response code.
        onError(-1, "onBillingServiceDisconnected")
    }
}
