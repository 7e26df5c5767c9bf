/*
 * Handles an Int choice for recurring slots. After logging the click, a lifecycle-scoped coroutine
 * either deletes recurring class times through the fragment or closes the selected slots as the
 * recurring type.
 */
package com.elvilia.tutor.home.fragment

import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.commondata.home.booking.TimeSlotType
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker

internal class HomeTimeSlotsFragmentOpenOrCloseSlots7(private val homeFragment: HomeTimeSlotsFragment) : Function1<Int, Unit> {
    override fun invoke(type: Int) {
        AnalyticsTracker.trackEvent("/click/BookingPage/RecurringTabAvailablePop", 21104L, Pair("option", "1"))
        homeFragment.lifecycleScope.launch {
            // Type 1 takes the delete path, and this callback does no refresh or clearing after
            // it. Any other value closes the slots and refreshes only on state 0.
            if (type == 1) {
                homeFragment.deleteRecurringClassTimes()
            } else {
                val result = homeFragment.viewModel.closeTimeslot(
                    homeFragment.viewModel.selectedTimeslots.keys.toList(),
                    homeFragment.recurringSlotPairs.selected.second,
                    TimeSlotType.RECURRING.value.toString()
                )
                if (result.state == 0) {
                    AnalyticsTracker.trackEvent("/event/BookingMobilePage/TimeSlotSuccessPopup", 21152L, Pair("type_diff", "2"))
                    homeFragment.updateTimeslot()
                    homeFragment.clearSelection()
                }
            }
        }
    }
}
