/*
 * Response wrapper holding the lesson order, which defaults to null.
 */
package com.elvilia.tutor.billing.api

import com.zensazo.android.common.data.BaseData

data class Order(
    val orderInfo: LessonOrder? = null
) : BaseData()
