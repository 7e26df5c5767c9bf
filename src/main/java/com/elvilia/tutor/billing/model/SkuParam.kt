/*
 * Names a SKU by its type; the store SKU id may be null.
 */
package com.elvilia.tutor.billing.model

import com.zensazo.android.common.data.BaseData

data class SkuParam(
    val storeSkuId: String?,
    val skuType: String,
) : BaseData()
