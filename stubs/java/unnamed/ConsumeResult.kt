// Stand-in: billing-ktx's consumePurchase (a suspend form of BillingClient.consumeAsync) and its
// ConsumeResult, under the names the billing code uses. billing-ktx is not served here.
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import kotlinx.coroutines.CompletableDeferred

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val deferred = CompletableDeferred<ConsumeResult>()
    consumeAsync(params) { billingResult, purchaseToken -> deferred.complete(ConsumeResult(billingResult, purchaseToken)) }
    return deferred.await()
}
