/*
 * Suspends the caller while the user confirms deleting recurring class times. When there are
 * unbooked slots, their descriptions are listed in a confirmation dialog whose title and footer
 * come from the preview response. Otherwise the booked slots and the preview's options go straight
 * to deleteRecurringBookedClassTimes, which receives the continuation.
 */
package com.elvilia.tutor.home.fragment

import com.elvilia.tutor.commondata.Result
import com.elvilia.tutor.commondata.home.booking.DeleteRecurringClassTimePreviewResponse
import com.elvilia.tutor.commondata.home.booking.RecurringTimeslotPreview
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AlertDialogData
import unnamed.Reporter

internal suspend fun HomeTimeSlotsFragment.confirmDeleteRecurringClassTimes(
  unbookedSlots: List<RecurringTimeslotPreview>?,
  deleteRecurringClassTimesPreviewResult: Result<DeleteRecurringClassTimePreviewResponse>,
  bookedSlots: List<RecurringTimeslotPreview>?
) = suspendCancellableCoroutine<Unit> { continuation ->
  // Show confirmation dialog
  if (!unbookedSlots.isNullOrEmpty()) {
    val descriptions = arrayListOf<String>()
    // A null description becomes an empty string, so there is one option per slot, in the same
    // order as unbookedSlots.
    unbookedSlots.forEach { timeSlot ->
      descriptions.add(timeSlot.recurringTimeDescription ?: "")
    }
    // Only the negative callback resumes here; the positive one hands the continuation to the
    // launcher, with null bookedSlots passed as an empty list.
    val alertData = AlertDialogData(
      title = deleteRecurringClassTimesPreviewResult.data?.deleteRecurringAlertTitle ?: "",
      subtitle = deleteRecurringClassTimesPreviewResult.data?.deleteRecurringAlertFooter ?: "",
      options = descriptions,
      positiveCallback = {
        DeleteRecurringPreviewLauncher(this, unbookedSlots, continuation, bookedSlots.orEmpty(), deleteRecurringClassTimesPreviewResult).invoke()
      },
      negativeCallback = {
        continuation.resume(Unit)
      }
    )
    Reporter.showDialog(alertData, requireActivity())
  } else {
    // Otherwise offer the delete options from the preview response for the booked slots
    HomeTimeSlotsFragment.deleteRecurringBookedClassTimes(
      this,
      continuation,
      bookedSlots,
      deleteRecurringClassTimesPreviewResult.data?.options
    )
  }
}
