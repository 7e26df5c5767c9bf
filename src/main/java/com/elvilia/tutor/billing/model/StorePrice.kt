/*
 * Holds one SKU's price, currency and original price as text, plus the original price as a Long.
 */
package com.elvilia.tutor.billing.model

import com.zensazo.android.common.data.BaseData

data class StorePrice(
    val storeSkuId: String,
    val price: String,
    val currencyCode: String,
    val currencySymbol: String,
    val originPrice: String,
    val originPriceMicros: Long,
) : BaseData()
