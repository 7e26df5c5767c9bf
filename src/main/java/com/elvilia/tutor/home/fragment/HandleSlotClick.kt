package com.elvilia.tutor.home.fragment

import android.view.View
import com.elvilia.tutor.R
import com.elvilia.tutor.home.viewmodel.SlotClickSelectedStatus
import unnamed.AnalyticsTracker
import unnamed.CloseClassDialog
import unnamed.OpenCloseConfirmDialog
import unnamed.RepeatedSlotDialog
import unnamed.StringResolver

/**
 * Opens the dialog that matches the current selection status. Other statuses only hide the action
 * bar.
 */
internal fun HomeTimeSlotsFragment.handleSlotClick() {
    // The action bar is hidden first, so this also happens for statuses that open no dialog.
    binding.bottomActionBar.visibility = View.GONE
    when(viewModel.selectedStatus) {
        SlotClickSelectedStatus.SELECT_CLOSED -> {
            val selectedTimeslotInfo = selectedSlotInfo()
            // type_diff is "1" only for closed slots. Once-opened and ask-leave slots send "2".
            AnalyticsTracker.track(
                "/event/BookingMobilePage/TimeSlotDetail", 21150L,
                "type_diff" to "1"
            )
            AnalyticsTracker.post(
                CloseClassDialog(getSelectedSlots = selectedTimeslotInfo.first,
                    getStartDateTime = selectedTimeslotInfo.second,
                    isRecurring = selectedTimeslotInfo.third,
                    getOpenOrCloseSlots = this::openOrCloseSlots1,
                    getOpenOrCloseAcrossWeek = this::openOrCloseSlots2
                ), requireActivity()
            )
            AnalyticsTracker.track("/event/BookingPage/RecurringTabFixedTimeShow", 21101L)
        }
        SlotClickSelectedStatus.SELECT_ONCE_OPENED -> {
            val selectedTimeslotInfo = selectedSlotInfo()
            AnalyticsTracker.track(
                "/event/BookingMobilePage/TimeSlotDetail", 21150L,
                "type_diff" to "2"
            )
            val title = resources.getString(R.string.close_the_timeslot)
            val content = resources.getString(R.string.close_time_slot_week_only)
            AnalyticsTracker.post(
                OpenCloseConfirmDialog(
                    title, StringResolver.resolve(R.string.cancel), content,
                    getSelectedSlots = selectedTimeslotInfo.first,
                    getStartDateTime = selectedTimeslotInfo.second,
                    isRecurring = selectedTimeslotInfo.third,
                    getOpenOrCloseSlots = this::openOrCloseSlots3,
                    getOpenOrCloseAcrossWeek = this::openOrCloseSlots4,
                ), requireActivity()
            )
        }
        SlotClickSelectedStatus.SELECT_ASK_LEAVE -> {
            val selectedTimeslotInfo = selectedSlotInfo()
            AnalyticsTracker.track(
                "/event/BookingMobilePage/TimeSlotDetail", 21150L,
                "type_diff" to "2"
            )
            // The ask-leave dialog offers to open the slot, so it has no content text and uses
            // "open" as its confirm label.
            val title = resources.getString(R.string.open_the_timeslot)
            val confirm = resources.getString(R.string.open)
            AnalyticsTracker.post(
                OpenCloseConfirmDialog(
                    title, "", confirm,
                    getSelectedSlots = selectedTimeslotInfo.first,
                    getStartDateTime = selectedTimeslotInfo.second,
                    isRecurring = selectedTimeslotInfo.third,
                    getOpenOrCloseSlots = this::openOrCloseSlots5,
                    getOpenOrCloseAcrossWeek = this::openOrCloseSlots6,
                ), requireActivity()
            )
        }
        // Both repeated statuses share one dialog. The status is passed through so the dialog can
        // tell them apart.
        SlotClickSelectedStatus.SELECT_REPEATED_OPENED,
        SlotClickSelectedStatus.SELECT_REPEATED_OPENED_BIND -> {
            val selectedTimeslotInfo = selectedSlotInfo()
            AnalyticsTracker.track("/click/BookingPage/RecurringTabAvailable", 21103L)
            val title = resources.getString(R.string.close_the_timeslot)
            AnalyticsTracker.post(
                RepeatedSlotDialog(
                    title,
                    getStartDateTime = selectedTimeslotInfo.first,
                    getSelectedSlots = selectedTimeslotInfo.second,
                    getOpenCount = viewModel.selectedSlots.size,
                    isRecurring = selectedTimeslotInfo.third,
                    allReservedCount = viewModel.selectedSlots.values.firstOrNull()?.closedInfo?.closedCount ?: 0,
                    selectedCount = viewModel.selectedCount.value,
                    status = viewModel.selectedStatus,
                    getEditOrCancelSlot = this::openOrCloseSlots7,
                    getCancelAllSlots = this::openOrCloseSlots8
                ), requireActivity()
            )
        }
        else -> {}
    }
}
