/*
 * Callback that opens the class detail page for one timeslot, using its booking's class and person
 * ids.
 */
package com.elvilia.tutor.home.fragment

import com.elvilia.tutor.commondata.home.booking.Timeslot
import unnamed.ClassPages

internal class OpenDetailAction(
    private val fragment: HomeTimeSlotsFragment,
    private val timeslot: Timeslot
) : () -> Unit {

    override fun invoke() {
        // requireContext throws if the fragment is detached when the callback runs.
        val context = fragment.requireContext()
        val classroomId = timeslot.bookedInfo?.bookingClassId
        val studentId = timeslot.bookedInfo?.bookingPersonId
        ClassPages.openClassDetail(context, classroomId, studentId)
    }
}
