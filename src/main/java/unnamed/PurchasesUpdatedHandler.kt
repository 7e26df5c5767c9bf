/*
 * A fixed singleton listener the billing client can hold. It forwards every update, including
 * error results and a null purchase list, to whatever listener PlayBillingHelper holds at that
 * moment.
 */
package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.elvilia.tutor.billing.util.PlayBillingHelper

/** The billing client's purchase listener: hands each purchase result to the screen that started paying. */
object PurchasesUpdatedHandler : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        PlayBillingHelper.updatedListener.onPurchasesUpdated(billingResult, purchases)
    }
}
