package com.elvilia.tutor.billing.util

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ConsumeHelper
import unnamed.StringHolder

internal suspend fun consumePurchase(purchase: Purchase) {
    // Consuming needs the purchase token; without one this throws before any billing call is made.
    val purchaseToken = purchase.a() ?: throw IllegalArgumentException("Purchase token must be set")
    val consumeParams = StringHolder()
    consumeParams.value = purchaseToken
    val consumeResult = withContext(Dispatchers.IO) {
        ConsumeHelper.consume(PlayBillingHelper.billingClient, consumeParams)
    }
}
