/*
 * Handles a tap on a booked timeslot by first working out whether it starts within a day of server
 * time, then branching on class type. Long-term bookings go through RescheduleManager, with a
 * RescheduleCallback that carries the flag. Every other type opens the collect page directly.
 */
package com.elvilia.tutor.home.fragment

import com.elvilia.tutor.common.network.storage.NetworkStore
import com.elvilia.tutor.commondata.home.booking.ClassType
import com.elvilia.tutor.commondata.home.booking.Timeslot
import com.elvilia.tutor.home.manager.RescheduleManager
import unnamed.ClassPages

internal class TimeslotClickAction(
    private val timeslot: Timeslot,
    private val fragment: HomeTimeSlotsFragment
) : () -> Unit {
    override fun invoke() {
       // true when the slot starts no later than one day (in ms) after the server time
       val startsWithinDay = NetworkStore.getInstance().getServerTime() + 86400000L - timeslot.startTime >= 0L
        // A null bookedInfo makes this comparison false, so such a slot takes the else branch.
        if (timeslot.bookedInfo?.classType == ClassType.LONG_TERM) { // 长期课
            RescheduleManager.gotoRescheduleDialog(fragment, timeslot.bookedInfo?.bookingClassId,
                RescheduleCallback(fragment, timeslot, startsWithinDay)
            )
        } else {
            ClassPages.openLpServerCollect(
                fragment.requireContext(), timeslot.bookedInfo?.bookingClassId,
                startsWithinDay, timeslot.startTime
            )
        }
    }
}
