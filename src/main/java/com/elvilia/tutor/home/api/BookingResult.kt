/*
 * Booking outcome: nullable chosen times and a nullable rejection reason.
 */
package com.elvilia.tutor.home.api

import com.zensazo.android.common.data.BaseData

data class BookingResult(
    val chosenTimes: LongArray?,
    val rejectReason: String?
) : BaseData()
