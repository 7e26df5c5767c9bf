/*
 * Holds the total and consumed class counts as non-null integers.
 */
package com.elvilia.tutor.billing.api

import com.zensazo.android.common.data.BaseData

data class ClassConsumptionInfo(
    val totalClassNum: Int,
    val consumedClassNum: Int
) : BaseData()
