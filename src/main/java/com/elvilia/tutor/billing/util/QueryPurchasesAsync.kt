/*
 * Queries purchases directly, or, when isConnecting is false, connects first and queries in the
 * success callback, ignoring connection errors.
 */
package com.elvilia.tutor.billing.util

fun queryPurchasesAsyncBody() {
    if (!PlayBillingHelper.isConnecting) {
        PlayBillingHelper.apply {
            connect(
                {
                    realQueryPurchasesAsync()
                },
                { _, _ ->
                }
            )
        }
    }else{
        PlayBillingHelper.apply {
            realQueryPurchasesAsync()
        }
    }
}
