/*
 * Response wrapper for class counts, whose nested info defaults to null.
 */
package com.elvilia.tutor.billing.api

import com.zensazo.android.common.data.BaseData

data class ClasNum(
    val classConsumptionInfo: ClassConsumptionInfo? = null
) : BaseData()
