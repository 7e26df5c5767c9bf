/*
 * Responds to a tap on the schedule by hiding the bottom action bar and then branching on the view
 * model's current slot selection status. Each handled status reads the selection summary from
 * prepareTimeRangeLabel, records an analytics event and shows a dialog through Reporter, attached
 * to the hosting activity. The summary's first, second and third parts become the dialog's
 * selected slots, start time and recurring flag. The dialog callbacks are small action objects
 * that hold this fragment, so the user's choice in the dialog is passed back into fragment code.
 */
package com.elvilia.tutor.home.fragment

import android.view.View
import com.elvilia.tutor.R
import com.elvilia.tutor.home.viewmodel.SlotClickSelectedStatus
import unnamed.AnalyticsTracker
import unnamed.CloseClassDialog
import unnamed.OpenCloseConfirmDialog
import unnamed.RepeatedSlotDialog
import unnamed.Reporter

/**
 * Call this only once the view model's status and selectedTimeslots reflect the tap, because they
 * decide which dialog appears and the counts it shows.
 */
internal fun HomeTimeSlotsFragment.handleSlotClick() {
    // The bar is hidden for every status, including the statuses in the else branch that show no
    // dialog.
    binding.bottomActionBar.visibility = View.GONE
    when(viewModel.slotClickSelectedStatus) {
        SlotClickSelectedStatus.SELECT_CLOSED -> {
            // The summary is computed inside each branch, so statuses that fall to the else branch
            // never call prepareTimeRangeLabel.
            val selectedTimeslotInfo = prepareTimeRangeLabel()
            AnalyticsTracker.track(
                "/event/BookingMobilePage/TimeSlotDetail", 21150L,
                "type_diff" to "1"
            )
            // This dialog takes slotPairs as its repeat choices, while the repeated-slot branch
            // below passes recurringSlotPairs. It also gets two callback objects, one for the
            // chosen slots and one for the across-week case.
            Reporter.showDialog(
                CloseClassDialog(getSelectedSlots = selectedTimeslotInfo.first,
                    getStartDateTime = selectedTimeslotInfo.second,
                    isRecurring = selectedTimeslotInfo.third,
                    getOpenOrCloseSlots = HomeTimeSlotsFragmentOpenOrCloseSlots1(this),
                    getOpenOrCloseAcrossWeek = HomeTimeSlotsFragmentOpenOrCloseSlots2(this),
                    repeats = slotPairs
                ), requireActivity()
            )
            // This second event is recorded as soon as the show call returns, whatever the user
            // then picks in the dialog.
            AnalyticsTracker.track("/event/BookingPage/RecurringTabFixedTimeShow", 21101L)
        }
        // For a slot opened for one week, the confirm dialog takes the close title, the cancel
        // label and the week-only body text, in that order.
        SlotClickSelectedStatus.SELECT_ONCE_OPENED -> {
            val selectedTimeslotInfo = prepareTimeRangeLabel()
            AnalyticsTracker.track(
                "/event/BookingMobilePage/TimeSlotDetail", 21150L,
                "type_diff" to "2"
            )
            val title = resources.getString(R.string.close_the_timeslot)
            val content = resources.getString(R.string.close_time_slot_week_only)
            // closes for this week only: the close option starts again from the first
            recurringSlotPairs.reset()
            Reporter.showDialog(
                OpenCloseConfirmDialog(
                    title, resources.getString(R.string.cancel), content,
                    getSelectedSlots = selectedTimeslotInfo.first,
                    getStartDateTime = selectedTimeslotInfo.second,
                    isRecurring = selectedTimeslotInfo.third,
                    getOpenOrCloseSlots = HomeTimeSlotsFragmentOpenOrCloseSlots3(this),
                    getOpenOrCloseAcrossWeek = HomeTimeSlotsFragmentOpenOrCloseSlots4(this),
                ), requireActivity()
            )
        }
        // This branch builds the same confirm dialog as the one above, but with the open title, an
        // empty string in the second position and the open label third.
        SlotClickSelectedStatus.SELECT_ASK_LEAVE -> {
            val selectedTimeslotInfo = prepareTimeRangeLabel()
            AnalyticsTracker.track(
                "/event/BookingMobilePage/TimeSlotDetail", 21150L,
                "type_diff" to "2"
            )
            val title = resources.getString(R.string.open_the_timeslot)
            val confirm = resources.getString(R.string.open)
            // closes for this week only: the close option starts again from the first
            recurringSlotPairs.reset()
            Reporter.showDialog(
                OpenCloseConfirmDialog(
                    title, "", confirm,
                    getSelectedSlots = selectedTimeslotInfo.first,
                    getStartDateTime = selectedTimeslotInfo.second,
                    isRecurring = selectedTimeslotInfo.third,
                    getOpenOrCloseSlots = HomeTimeSlotsFragmentOpenOrCloseSlots5(this),
                    getOpenOrCloseAcrossWeek = HomeTimeSlotsFragmentOpenOrCloseSlots6(this),
                ), requireActivity()
            )
        }
        // Both repeated-open statuses share one dialog, and the status itself is passed in so the
        // dialog can tell them apart.
        SlotClickSelectedStatus.SELECT_REPEATED_OPENED,
        SlotClickSelectedStatus.SELECT_REPEATED_OPENED_BIND -> {
            val selectedTimeslotInfo = prepareTimeRangeLabel()
            AnalyticsTracker.track("/click/BookingPage/RecurringTabAvailable", 21103L)
            val title = resources.getString(R.string.close_the_timeslot)
            // All counts come from view model state at the moment of the tap. The open count is
            // the number of entries in selectedTimeslots. The reserved count is read only from the
            // first entry's closedInfo.closedCount and falls back to 0 when the map is empty or
            // that info is null. For example, two selected slots whose first entry has closedCount
            // 4 give an open count of 2 and a reserved count of 4.
            Reporter.showDialog(
                RepeatedSlotDialog(
                    title,
                    getStartDateTime = selectedTimeslotInfo.second,
                    getSelectedSlots = selectedTimeslotInfo.first,
                    getOpenCount = viewModel.selectedTimeslots.size,
                    isRecurring = selectedTimeslotInfo.third,
                    allReservedCount = viewModel.selectedTimeslots.values.firstOrNull()?.closedInfo?.closedCount ?: 0,
                    selectedCount = viewModel.recurringClosedCountFlow.value,
                    status = viewModel.slotClickSelectedStatus,
                    getEditOrCancelSlot = HomeTimeSlotsFragmentOpenOrCloseSlots7(this),
                    getCancelAllSlots = OpenOrCloseSlotsAction(this),
                    repeats = recurringSlotPairs
                ), requireActivity()
            )
        }
        else -> {}
    }
}
