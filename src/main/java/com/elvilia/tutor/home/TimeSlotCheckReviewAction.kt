/*
 * Logs the review click, dismisses the current popup, then switches the home screen to the
 * bookings tab.
 */
package com.elvilia.tutor.home

import com.elvilia.tutor.commondata.home.HomePageTab
import unnamed.AnalyticsTracker

class TimeSlotCheckReviewAction(
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.logEvent("/click/BookingPage/quickCheckAvailabilityReview")
        activity.popupViewModel.dismissCurrentPopup()
        // Runs after dismissal, so the popup is already closed when the tab changes.
        activity.selectTab(HomePageTab.BOOKINGS)

    }
}
