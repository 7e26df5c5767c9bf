/*
 * Click handler that reports the classroom show-page event, then makes the home activity select
 * the home tab.
 */
package com.elvilia.tutor.home

import com.elvilia.tutor.commondata.home.HomePageTab
import unnamed.AnalyticsTracker

class HomeTabHomeClick(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.reportEvent("/event/TutorClassRoom/Showpage", 20950L)
        activity.selectTab(HomePageTab.HOME)
    }
}
