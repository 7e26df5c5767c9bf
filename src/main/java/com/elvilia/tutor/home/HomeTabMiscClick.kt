/*
 * Click handler that reports the profile click event, then makes the home activity select the misc
 * tab.
 */
package com.elvilia.tutor.home

import com.elvilia.tutor.commondata.home.HomePageTab
import unnamed.AnalyticsTracker

class HomeTabMiscClick(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.reportEvent("/click/HomePage/Profile", 13388L)
        activity.selectTab(HomePageTab.MISC)
    }
}
