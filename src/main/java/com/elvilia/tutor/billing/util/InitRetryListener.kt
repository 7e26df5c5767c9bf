/*
 * Re-runs init on a failed billing connection while PlayBillingHelper.retryCount allows it.
 */
package com.elvilia.tutor.billing.util

import android.content.Context

private class InitRetryListener(
    private val context: Context
) : (Int, String) -> Unit {
    override fun invoke(responseCode: Int, debugMessage: String) {
        //断线重连
        if (PlayBillingHelper.retryCount <= 5) {
            PlayBillingHelper.apply {
                PlayBillingHelper.retryCount++
                init(context)
            }
        }
    }
}
