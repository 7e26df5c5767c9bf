/*
 * Groups slot start times with a week number and a time-slot type string.
 */
package com.elvilia.tutor.commondata.home.booking

import com.zensazo.android.common.data.BaseData

data class CloseTimeslotBody(
    val startTimes: List<Long>,
    val weekNum: Int,
    val timeSlotType: String
): BaseData()
