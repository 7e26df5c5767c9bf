/*
 * Closes the selected slots as the regular type. The click is logged before the coroutine starts,
 * so it is recorded even if the call never returns.
 */
package com.elvilia.tutor.home.fragment

import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.commondata.home.booking.TimeSlotType
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker

internal class HomeTimeSlotsFragmentOpenOrCloseSlots5(private val homeFragment: HomeTimeSlotsFragment) : Function0<Unit> {
    override fun invoke() {
        AnalyticsTracker.trackEvent("/click/BookingMobilePage/TimeSlotOpenorClose", 21151L, Pair("type_diff", "2"))
        homeFragment.lifecycleScope.launch {
            val result = homeFragment.viewModel.closeTimeslot(
                homeFragment.viewModel.selectedTimeslots.keys.toList(),
                homeFragment.recurringSlotPairs.selected.second,
                TimeSlotType.REGULAR.value.toString()
            )
            // A state of 0 logs the popup event, refreshes the slots and clears the selection. Any
            // other state skips all three.
            if (result.state == 0) {
                AnalyticsTracker.trackEvent("/event/BookingMobilePage/TimeSlotSuccessPopup", 21152L, Pair("type_diff", "2"))
                homeFragment.updateTimeslot()
                homeFragment.clearSelection()
            }
        }
    }
}
