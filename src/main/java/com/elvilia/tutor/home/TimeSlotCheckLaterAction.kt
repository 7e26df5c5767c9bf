/*
 * Logs the check-later click, then dismisses whatever popup the activity's popup view model
 * currently shows.
 */
package com.elvilia.tutor.home

import unnamed.AnalyticsTracker

class TimeSlotCheckLaterAction(
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.logEvent("/click/BookingPage/quickCheckAvailabilityLater")
        activity.popupViewModel.dismissCurrentPopup()
    }
}
