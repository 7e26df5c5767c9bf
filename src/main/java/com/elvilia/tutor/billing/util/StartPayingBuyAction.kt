/*
 * Wraps a purchase start as a no-argument function: invoking it launches realStartBuying with the
 * sku and activity on the IO dispatcher and returns at once.
 */
package com.elvilia.tutor.billing.util

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class StartPayingBuyAction(
    val playSku: String,
    val activity: Activity,
    val skuType: String
) : () -> Unit {
    override fun invoke() {
        GlobalScope.launch(Dispatchers.IO) { realStartBuying(playSku, activity) }
    }
}
