/*
 * Sends a signed Google Play validation request for one lesson order, then asks PlayBillingHelper
 * to check the validation result when the call does not fail. runCheckPayInfo chains two flows
 * over the service's response flow. The first flow logs error results, and the second triggers the
 * check; both pass every value on. Flows are cold, so the final collect() is what sends the
 * request and runs both steps.
 */
package com.elvilia.tutor.billing.util

import com.android.billingclient.api.Purchase
import com.elvilia.tutor.billing.api.LessonOrder
import com.elvilia.tutor.billing.api.PlayBillingApi
import com.elvilia.tutor.billing.api.PlayValidateRequest
import com.elvilia.tutor.common.RestResp
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import unnamed.ApiResult
import unnamed.AppConfigHolder2
import unnamed.Logger
import unnamed.SignUtils

internal suspend fun runCheckPayInfo(
    userId: String,
    googlePlayProductId: String,
    order: LessonOrder,
    payToken: String,
    needConsume: Boolean,
    purchase: Purchase
) {
    // The signed string joins the user, product and payment order ids with hyphens, e.g.
    // "u1-p1-42" for ids u1, p1 and 42.
    val toSignStr = "$userId-$googlePlayProductId-${order.payOrderId}"
    // Tag layout: bizTag-containerTag-funcTag
    Logger.tag("${BizTag.Purchase.tag}-${ContainerTag.NativeContainer.tag}-null").debug("toSignStr:$toSignStr")

    // If signing throws, the exception is logged and the request still goes out with an empty sign
    // instead of stopping.
    val sign = try {
        SignUtils.sign(toSignStr)
    } catch (e: Exception) {
        Logger.tag("${BizTag.Purchase.tag}-${ContainerTag.NativeContainer.tag}-null").error(e)
        ""
    }
    // When no config is loaded, the Elvis fallback is true, so the test package name is used.
    val packageName = if (AppConfigHolder2.config?.isTest ?: true) "epoch_google" else "epoch_google_online"
    val request = PlayValidateRequest(
        order.orderId.toString(),
        order.payOrderId.toString(),
        packageName,
        payToken,
        googlePlayProductId,
        sign,
        userId
    )

    val validateFlow = PlayBillingApi.getService().googlePlayValidateAndPay(1407, request)
    // Log failed results and pass every result on
    val checkedFlow = flow<ApiResult<RestResp<String>>> {
        validateFlow.collect { value ->
            if (value is ApiResult.ErrorResult) {
                Logger.tag("${BizTag.Purchase.tag}-${ContainerTag.NativeContainer.tag}-null")
                    .error(value.toException(), "checkPayInfo")
            }
            emit(value)
        }
    }
    // On success, check the validation result of this order
    flow<ApiResult<RestResp<String>>> {
        checkedFlow.collect { value ->
            if (value !is ApiResult.ErrorResult) {
                PlayBillingHelper.checkValidateResult(
                    1407,
                    order.orderId.toString(),
                    order.payOrderId.toString(),
                    needConsume,
                    purchase.purchaseToken
                )
            }
            emit(value)
        }
    }.collect()

}
