package com.elvilia.tutor.billing.util

import unnamed.ConsumeParams
import unnamed.ConsumeResult
import unnamed.consumePurchase

/**
 * 消耗lesson
 */
suspend fun consumeResult(consumeParams: ConsumeParams): ConsumeResult =
    PlayBillingHelper.getBillingClient().consumePurchase(consumeParams)
