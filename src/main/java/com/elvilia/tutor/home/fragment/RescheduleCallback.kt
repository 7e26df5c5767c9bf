/*
 * Handles the choices made in the reschedule dialog for one booked timeslot. Rescheduling routes
 * to the choose-class-time page, with the booking's class and person ids as long extras.
 * Cancelling opens the same page that TimeslotClickAction opens for other class types, passing
 * startsWithinDay, which the caller computed once when the slot was tapped.
 */
package com.elvilia.tutor.home.fragment

import com.elvilia.tutor.commondata.home.booking.Timeslot
import com.elvilia.tutor.home.dialog.ClassTimeRescheduleDialog
import com.elvilia.tutor.router.EpochRouter
import unnamed.ClassPages

class RescheduleCallback(
    private val fragment: HomeTimeSlotsFragment,
    private val timeslot: Timeslot,
    private val startsWithinDay: Boolean
) : ClassTimeRescheduleDialog.Listener {
    override fun onRescheduleSelected() {
        val context = fragment.requireContext()
        val classroomId = timeslot.bookedInfo?.bookingClassId
        val studentId = timeslot.bookedInfo?.bookingPersonId
        val postcard = EpochRouter.getPostcard("/class/chooseClassTime")
        postcard.withLong("classroom_id", classroomId)
        postcard.withLong("student_id", studentId)
        postcard.navigate(context)
    }

    override fun onCancelSelected() {
        val context = fragment.requireContext()
        ClassPages.openLpServerCollect(
            context, timeslot.bookedInfo?.bookingClassId,
            startsWithinDay, timeslot.startTime
        )
    }

    override fun onSelectionChanged(value: Int) {
    }
}
