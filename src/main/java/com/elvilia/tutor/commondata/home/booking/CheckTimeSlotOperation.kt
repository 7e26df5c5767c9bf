/*
 * Reports whether a time-slot operation is allowed, with an optional message and booking request
 * ids.
 */
package com.elvilia.tutor.commondata.home.booking

import com.zensazo.android.common.data.BaseData

data class CheckTimeSlotOperation(
    val operationAllow: Boolean,
    val message: String?,
    val bookingRequestIds: List<Int>?
): BaseData()
