/*
 * Adapts one schedule slot to IScheduleModel: beginTime returns startTime, and endTime is always
 * startTime plus one hour, independent of endTimeOfDay. isClicked is the only mutable property, so
 * it can be toggled in place.
 */
package com.elvilia.tutor.commondata.home.booking

import android.text.format.DateUtils
import me.wxc.widget.base.IScheduleModel

data class Timeslot(
    val bookedInfo: BookedInfo? = null,
    val lockedInfo: LockedInfo? = null,
    val startTime: Long,
    val status: TimeslotStatus? = null,
    val timeSlotType: TimeSlotType? = null,
    val associationInfo: AssociationInfoVO? = null,
    val isFirstMergedSlot: Boolean = false,
    var isClicked: Boolean = false,
    val dayOfWeek: Int? = null,
    val timeOfDay: String? = null,
    val endTimeOfDay: String? = null,
    val closedInfo: ClosedInfo? = null
): IScheduleModel {

    override val beginTime: Long get() {
        return startTime;
    }

    override val endTime: Long get() {
        // Fixed one-hour span: startTime 3_600_000 gives endTime 7_200_000.
        return startTime+(DateUtils.HOUR_IN_MILLIS)
    }

    override val taskId: Long get() {
        return super.taskId
    }
}
