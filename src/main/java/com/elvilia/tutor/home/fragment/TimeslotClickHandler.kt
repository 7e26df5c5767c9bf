/*
 * Decides what a tap on a schedule timeslot does from its status: available, ask-leave and closed
 * slots join a selection, while locked and booked slots are unmarked and may show a toast or a
 * class detail dialog. The active selection mode is kept in the view model's
 * slotClickSelectedStatus and shared across clicks, so the first accepted slot fixes the mode that
 * later clicks must match. A click whose mode differs from the active one only goes through
 * unmarkClickedSlot and is not added. Accepted slots are toggled in selectedTimeslots under their
 * start time, and the bottom action bar is made visible when needed.
 */
package com.elvilia.tutor.home.fragment

import android.view.View
import androidx.core.view.isGone
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.booking.TimeSlotType
import com.elvilia.tutor.commondata.home.booking.Timeslot
import com.elvilia.tutor.commondata.home.booking.TimeslotStatus
import com.elvilia.tutor.home.dialog.BookingClassDetailDialog
import com.elvilia.tutor.home.viewmodel.SlotClickSelectedStatus
import com.elvilia.tutor.util.showToastRes
import unnamed.AnalyticsTracker
import unnamed.Reporter
import unnamed.toggleSelection

/**
 * Handles clicks on a timeslot of the [HomeTimeSlotsFragment] schedule.
 * Depending on the [TimeslotStatus] it selects the slot, shows the course detail popup or a toast.
 */
class TimeslotClickHandler(private val fragment: HomeTimeSlotsFragment) : ((Timeslot) -> Unit) {
    /**
     * The click event is tracked before the status is read, so it is recorded even for statuses
     * that end up doing nothing.
     */
    override fun invoke(timeslot: Timeslot) {
        // Analytics for timeslot clicks
        AnalyticsTracker.trackEvent("/click/BookingMobilePage/TimeSlot", 21149L)

        val timeslotStatus = timeslot.status

        // Only the five listed statuses have any effect; any other status falls into the empty
        // else branch.
        when (timeslotStatus) {
            TimeslotStatus.AVAILABLE -> {
                // The selection mode depends on the slot type
                val timeslotSelectedStatus = when (timeslot.timeSlotType) {
                    TimeSlotType.REGULAR -> SlotClickSelectedStatus.SELECT_ONCE_OPENED
                    TimeSlotType.RECURRING -> {
                        // Comparing against true makes a null associationInfo or a null isBind
                        // count as unbound. For example, a RECURRING slot without associationInfo
                        // gives SELECT_REPEATED_OPENED.
                        if (true == timeslot.associationInfo?.isBind) {
                            SlotClickSelectedStatus.SELECT_REPEATED_OPENED_BIND
                        } else {
                            SlotClickSelectedStatus.SELECT_REPEATED_OPENED
                        }
                    }
                    else -> SlotClickSelectedStatus.SELECT_REPEATED_OPENED
                }
                // Another selection mode is active: only mark the clicked slot
                if (fragment.viewModel.slotClickSelectedStatus != SlotClickSelectedStatus.NONE
                    && fragment.viewModel.slotClickSelectedStatus != timeslotSelectedStatus) {
                    // For example, with SELECT_ONCE_OPENED active, clicking an unbound recurring
                    // slot gives SELECT_REPEATED_OPENED, which does not match, so the slot is
                    // unmarked and the method returns before toggling.
                    fragment.viewModel.unmarkClickedSlot(timeslot.startTime)
                    return
                } else { // No selection yet or the same selection mode: show the action bar and set the mode
                    if (fragment.binding.bottomActionBar.isGone) {
                        fragment.binding.bottomActionBar.visibility = View.VISIBLE
                    }

                    // Assigned on every accepted click, which sets the mode on the first click and
                    // leaves it unchanged on later ones.
                    fragment.viewModel.slotClickSelectedStatus = timeslotSelectedStatus
                }
                // The start time is the key, so each slot is identified by when it starts.
                fragment.viewModel.selectedTimeslots.toggleSelection(timeslot.startTime, timeslot)
            }

            TimeslotStatus.ASK_LEAVE -> {
                val timeslotSelectedStatus = SlotClickSelectedStatus.SELECT_ASK_LEAVE
                // Same matching rule as for available slots, but with one fixed mode, so ask-leave
                // slots can only be selected together with other ask-leave slots.
                if (fragment.viewModel.slotClickSelectedStatus != SlotClickSelectedStatus.NONE
                    && fragment.viewModel.slotClickSelectedStatus != timeslotSelectedStatus
                ) {
                    fragment.viewModel.unmarkClickedSlot(timeslot.startTime)
                    return
                } else { // This is the first click or the status is already set to SELECT_ASK_LEAVE
                    fragment.viewModel.slotClickSelectedStatus = timeslotSelectedStatus

                    if (fragment.binding.bottomActionBar.isGone) {
                        fragment.binding.bottomActionBar.visibility = View.VISIBLE
                    }
                }
                fragment.viewModel.selectedTimeslots.toggleSelection(timeslot.startTime, timeslot)
            }

            TimeslotStatus.LOCKED -> {
                // Locked slots are never selectable, and the waiting-for-confirmation toast is
                // only shown while no selection is in progress.
                fragment.viewModel.unmarkClickedSlot(timeslot.startTime)
                if (fragment.viewModel.slotClickSelectedStatus == SlotClickSelectedStatus.NONE) {
                    AnalyticsTracker.trackEvent("/event/BookingMobilePage/StudentNoConfirm", 21154L)
                    showToastRes(R.string.waiting_student_confirm)
                }
            }

            TimeslotStatus.BOOKED -> {
                // Show the course detail popup only while nothing is being selected
                fragment.viewModel.unmarkClickedSlot(timeslot.startTime)
                if (fragment.viewModel.slotClickSelectedStatus != SlotClickSelectedStatus.NONE) return
                
                AnalyticsTracker.trackEvent("/click/BookingMobilePage/CourseDetailPopup", 21153L)

                val dismissListener = RefreshScheduleAction(fragment)
                val rescheduleListener = TimeslotClickAction(timeslot, fragment)
                val materialsListener = OpenDetailAction(fragment, timeslot)
                val dialog = BookingClassDetailDialog(timeslot, dismissListener, rescheduleListener, materialsListener)
                // requireActivity throws if the fragment is no longer attached to an activity.
                Reporter.showDialog(dialog, fragment.requireActivity())
            }

            TimeslotStatus.CLOSED -> {
                // Unlike the other branches, the bar is shown before the mode check, so a closed
                // slot that is then rejected still reveals it.
                if (fragment.binding.bottomActionBar.isGone) {
                    fragment.binding.bottomActionBar.visibility = View.VISIBLE
                }
                if (fragment.viewModel.slotClickSelectedStatus != SlotClickSelectedStatus.NONE
                    && fragment.viewModel.slotClickSelectedStatus != SlotClickSelectedStatus.SELECT_CLOSED
                ) {
                    // There is no return here, but the toggle sits only in the else branch, so a
                    // rejected closed slot is still never added.
                    fragment.viewModel.unmarkClickedSlot(timeslot.startTime)
                } else {
                    fragment.viewModel.slotClickSelectedStatus = SlotClickSelectedStatus.SELECT_CLOSED
                    fragment.viewModel.selectedTimeslots.toggleSelection(timeslot.startTime, timeslot)
                }
            }

            else -> {}
        }
    }
}
