/*
 * Groups nullable slots with maxRecurringClosedCount, bound by Gson to that JSON key.
 */
package com.elvilia.tutor.commondata.home.booking

import com.google.gson.annotations.SerializedName

data class TimeslotList(
    val timeslots: List<Timeslot>?=null,
    @SerializedName("maxRecurringClosedCount") val maxRecurringClosedCount: Int
)
