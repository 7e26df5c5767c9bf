package com.elvilia.tutor.commondata.home.booking

import com.vallenix.tutor.common.model.BaseData

/**
 * message and bookingRequestIds may be null; operationAllow is always required.
 */
data class CheckTimeSlotOperation(
    val operationAllow: Boolean,
    val message: String?,
    val bookingRequestIds: List<Int>?
): BaseData()
