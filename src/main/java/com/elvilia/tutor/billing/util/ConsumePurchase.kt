/*
 * Consumes a Play purchase by building consume parameters from its token and running the billing
 * client call on the IO dispatcher.
 */
package com.elvilia.tutor.billing.util

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.android.billingclient.api.ConsumeParams
import unnamed.consumePurchase

internal suspend fun consumePurchase(purchase: Purchase) {
    // A missing token fails fast, before any billing call is made.
    val purchaseToken = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
    val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
    val consumeResult = withContext(Dispatchers.IO) {
        PlayBillingHelper.billingClient.consumePurchase(consumeParams)
    }
}
