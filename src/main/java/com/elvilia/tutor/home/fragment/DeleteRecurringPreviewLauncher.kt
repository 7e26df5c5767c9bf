/*
 * Runs the first stage of a recurring delete. It removes the slots in unbookedSlots and then
 * passes bookedSlots on to the booked-slot step. It shows a progress dialog, sends the request and
 * dismisses the dialog. On success it clears the selection and refreshes before it continues.
 */
package com.elvilia.tutor.home.fragment

import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.commondata.Result
import com.elvilia.tutor.commondata.home.booking.DeleteRecurringClassTimeBody
import com.elvilia.tutor.commondata.home.booking.DeleteRecurringClassTimePreviewResponse
import com.elvilia.tutor.commondata.home.booking.RecurringTimeslotPreview
import com.elvilia.tutor.commonui.dialog.ProgressDialog
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

internal class DeleteRecurringPreviewLauncher(
    private val fragment: HomeTimeSlotsFragment,
    private val unbookedSlots: List<RecurringTimeslotPreview>,
    private val continuation: CancellableContinuation<Unit>,
    private val bookedSlots: List<RecurringTimeslotPreview>,
    private val previewResult: Result<DeleteRecurringClassTimePreviewResponse>,
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            fragment.showLoadingDialog(ProgressDialog::class.java)
            // Sends one body per slot in a single call, so two unbooked slots give two bodies.
            // dayOfWeek stays null when absent, and retainAllBookedClasses is always false.
            val result = fragment.viewModel.deleteRecurringClassTimes(
                unbookedSlots.map { timeSlot ->
                    DeleteRecurringClassTimeBody(
                        dayOfWeek = timeSlot.dayOfWeek?.toInt(),
                        timeOfDay = timeSlot.timeOfDay,
                        retainAllBookedClasses = false
                    )
                }
            )
            fragment.dismissLoadingDialog(ProgressDialog::class.java)
            // When the state is not 0, the booked-slot step is never reached.
            if (result.state == 0) {
                fragment.clearSelection()
                fragment.updateTimeslot()
                // The continuation is passed on, not resumed here. The options come from the
                // earlier preview and may be null.
                HomeTimeSlotsFragment.deleteRecurringBookedClassTimes(
                    fragment,
                    continuation,
                    bookedSlots,
                    previewResult.data?.options
                )
            }
        }
    }
}
