/*
 * Describes one weekly repeating slot by weekday, start and end times and status, with optional
 * booking or lock details.
 */
package com.elvilia.tutor.commondata.home.booking

data class RecurringTimeslot(
    val bookedInfo: BookedInfo? = null,
    val lockedInfo: LockedInfo? = null,
    val dayOfWeek: Int? = null,
    val timeOfDay: String? = null,
    val endTimeOfDay: String? = null,
    val status: TimeslotStatus? = null
)
