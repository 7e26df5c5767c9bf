package com.elvilia.tutor.commondata.home.booking

import com.vallenix.tutor.common.model.BaseData

/**
 * All three fields are required; none has a default.
 */
data class CloseTimeslotBody(
    val startTimes: List<Long>,
    val weekNum: Int,
    val timeSlotType: String
): BaseData()
