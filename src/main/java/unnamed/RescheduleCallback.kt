/*
 * Implements the reschedule dialog's listener for one class. Reschedule routes to the time chooser
 * with the class and student ids, and cancel opens the cancel flow with the class id, flag and
 * start time. Both use the delegate fragment's requireContext, so they throw if the fragment is
 * detached.
 */
package unnamed

import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.home.dialog.ClassTimeRescheduleDialog
import com.elvilia.tutor.router.EpochRouter

/**
 * The reschedule-or-cancel choice for a class row (as home.fragment.RescheduleCallback does for a
 * booked time slot): reschedule opens the time choice, cancel the cancel screen; startsWithinDay
 * goes to the cancel flow unchanged.
 */
class RescheduleCallback(
    private val delegate: BaseItemDelegate,
    private val item: ClassInfo,
    private val startsWithinDay: Boolean
) : ClassTimeRescheduleDialog.Listener {
    override fun onRescheduleSelected() {
        val postcard = EpochRouter.getPostcard("/class/chooseClassTime")
        postcard.withLong("classroom_id", item.id)
        postcard.withLong("student_id", item.studentId)
        postcard.navigate(delegate.requireFragment().requireContext())
    }

    override fun onCancelSelected() {
        ClassPages.openLpServerCollect(delegate.requireFragment().requireContext(), item.id, startsWithinDay, item.startTime)
    }

    override fun onSelectionChanged(position: Int) {
    }
}
