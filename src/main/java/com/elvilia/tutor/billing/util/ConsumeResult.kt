package com.elvilia.tutor.billing.util

import com.android.billingclient.api.ConsumeParams
import unnamed.ConsumeResult
import unnamed.consumePurchase

/**
 * 消耗lesson
 */
suspend fun consumeResult(consumeParams: ConsumeParams): ConsumeResult =
    PlayBillingHelper.billingClient.consumePurchase(consumeParams)
