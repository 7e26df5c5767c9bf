/*
 * Starts a purchase by querying the SKU's details through PlayBillingHelper.
 */
package com.elvilia.tutor.billing.util

import android.app.Activity

internal suspend fun realStartBuying(sku: String, activity: Activity) {
    PlayBillingHelper.querySkuDetailsAndBuy(sku, activity)
}
