/*
 * Deletes the recurring class time of a booked slot once the user picks an option, then resumes
 * the suspended caller. It shows a progress dialog, sends one delete request through the
 * fragment's view model and dismisses the dialog before checking the result.
 */
package com.elvilia.tutor.home.fragment

import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.commondata.home.booking.DeleteRecurringClassTimeBody
import com.elvilia.tutor.commondata.home.booking.RecurringTimeslotPreview
import com.elvilia.tutor.commonui.dialog.ProgressDialog
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

internal class DeleteBookedSlotsAction(
    private val fragment: HomeTimeSlotsFragment,
    private val bookedSlots: List<RecurringTimeslotPreview>,
    private val continuation: CancellableContinuation<Unit>,
) : (Int) -> Unit {
    /**
     * Receives the chosen option code. retainAllBookedClasses is true only when it equals 1, so 0
     * sends false.
     */
    override fun invoke(type: Int) {
        fragment.lifecycleScope.launch {
            fragment.showLoadingDialog(ProgressDialog::class.java)
            // Only the first booked slot is sent; type 1 also removes the booked classes
            val result = fragment.viewModel.deleteRecurringClassTimes(
                listOf(
                    DeleteRecurringClassTimeBody(
                        dayOfWeek = bookedSlots.first().dayOfWeek?.toInt(),
                        timeOfDay = bookedSlots.first().timeOfDay,
                        retainAllBookedClasses = type == 1
                    )
                )
            )
            fragment.dismissLoadingDialog(ProgressDialog::class.java)
            // A state of 0 counts as success. Only then is the selection cleared, the timeslots
            // refreshed and the continuation resumed.
            if (result.state == 0) {
                fragment.clearSelection()
                fragment.updateTimeslot()
                continuation.resume(Unit)
            }
        }
    }
}
