package com.elvilia.tutor.billing.util

fun queryPurchasesAsyncBody() {
    // When not connecting, connect first and query only on success; connect failures are ignored.
    if (!PlayBillingHelper.isConnecting) {
        PlayBillingHelper.instance.apply {
            connect(
                {
                    queryPurchasesOnce()
                },
                { _, _ ->
                }
            )
        }
    }else{
        PlayBillingHelper.instance.apply {
            queryPurchasesOnce()
        }
    }
}
