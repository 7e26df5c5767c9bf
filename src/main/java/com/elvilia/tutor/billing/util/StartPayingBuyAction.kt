package com.elvilia.tutor.billing.util

import android.app.Activity

internal class StartPayingBuyAction(
    val playSku: String,
    val activity: Activity,
    val skuType: String
) : () -> Unit {
    override fun invoke() {
        // Runs the purchase for playSku from activity when invoked as a callback.
        PlayBillingHelper.realStartBuying(playSku, activity)
    }
}
