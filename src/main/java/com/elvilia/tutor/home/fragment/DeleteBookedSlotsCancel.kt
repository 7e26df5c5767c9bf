/*
 * Clears the fragment's selection and refreshes its timeslots when the booked-slot prompt is
 * dismissed.
 */
package com.elvilia.tutor.home.fragment

import kotlinx.coroutines.CancellableContinuation

internal class DeleteBookedSlotsCancel(
    private val fragment: HomeTimeSlotsFragment,
    private val continuation: CancellableContinuation<Unit>,
) : () -> Unit {
    override fun invoke() {
        fragment.clearSelection()
        fragment.updateTimeslot()
        // Cancelling wakes the suspended caller with a cancellation instead of a normal result.
        continuation.cancel()
    }
}
