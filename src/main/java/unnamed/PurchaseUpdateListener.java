/*
 * Callback receiving a Google Play Billing result together with a list of purchases, both declared
 * non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseUpdateListener
{
    void onPurchasesUpdated(
        @NonNull
        final com.android.billingclient.api.BillingResult result, @NonNull
        final List<Purchase> purchases);
}
