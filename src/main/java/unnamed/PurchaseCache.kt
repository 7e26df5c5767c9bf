/*
 * A process-wide holder that stays empty until someone assigns the list.
 */
package unnamed

/** The purchases the last successful Play query returned. */
object PurchaseCache {
    @JvmField
    var purchases: List<com.android.billingclient.api.Purchase> = emptyList()
}
