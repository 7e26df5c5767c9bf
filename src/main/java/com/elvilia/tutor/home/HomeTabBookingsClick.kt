/*
 * Click handler that reports the bookings-tab analytics event, then makes the home activity select
 * the bookings tab.
 */
package com.elvilia.tutor.home

import com.elvilia.tutor.commondata.home.HomePageTab
import unnamed.AnalyticsTracker

class HomeTabBookingsClick(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.reportEvent("/click/BookingMobilePage/BookingTab", 21146L)
        activity.selectTab(HomePageTab.BOOKINGS)
    }
}
