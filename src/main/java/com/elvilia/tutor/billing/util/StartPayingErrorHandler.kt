/*
 * Reports each start-paying error as buy error 1002, with the original code and message folded
 * into the text.
 */
package com.elvilia.tutor.billing.util

internal object StartPayingErrorHandler : (Int, String) -> Unit {
    override fun invoke(errorCode: Int, errorMsg: String) {
        PlayBillingHelper.onBuyError(1002, "code:$errorCode, $errorMsg")
    }
}
