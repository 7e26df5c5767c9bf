/*
 * Handles an Int choice from the home time-slot fragment in a coroutine tied to the fragment's
 * lifecycle. The coroutine either adds recurring class times or opens the selected slots. When the
 * returned state is 0, it refreshes the fragment's slots and clears the selection.
 */
package com.elvilia.tutor.home.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker

internal class HomeTimeSlotsFragmentOpenOrCloseSlots1(private val homeFragment: HomeTimeSlotsFragment) : Function1<Int, Unit> {
    override fun invoke(type: Int) {
        homeFragment.lifecycleScope.launch {
            // Type 1 logs its click and sends the selected slot values. Any other type logs a
            // different click and sends the selected keys plus the second item of the current slot
            // pair.
            val result = if (type == 1) {
                AnalyticsTracker.trackEvent("/click/BookingPage/RecurringTabFixedTimeShow", 21102L, Pair("option", "1"))
                homeFragment.viewModel.addRecurringClassTimes(homeFragment.viewModel.selectedTimeslots.values.toList())
            } else {
                AnalyticsTracker.trackEvent("/click/BookingMobilePage/TimeSlotOpenorClose", 21151L, Pair("type_diff", "1"))
                homeFragment.viewModel.openTimeslot(
                    homeFragment.viewModel.selectedTimeslots.keys.toList(),
                    homeFragment.slotPairs.selected.second
                )
            }
            if (result.state == 0) {
                homeFragment.updateTimeslot()
                homeFragment.clearSelection()
            }
        }
    }
}
