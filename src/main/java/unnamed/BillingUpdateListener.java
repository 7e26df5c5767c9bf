/*
 * Callback contract for billing purchase updates, receiving the billing result and a purchase list
 * that may be null.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface BillingUpdateListener {
    void onPurchasesUpdated(@NonNull BillingResult billingResponse, @Nullable List<Purchase> list);
}
