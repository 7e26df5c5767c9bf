package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails

/** The answer of one SKU details query. */
data class SkuQueryResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)
