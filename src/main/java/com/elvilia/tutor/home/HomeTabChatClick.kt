/*
 * Click handler that reports the chat-page enter event, then makes the home activity select the
 * chat tab.
 */
package com.elvilia.tutor.home

import com.elvilia.tutor.commondata.home.HomePageTab
import unnamed.AnalyticsTracker

class HomeTabChatClick(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.reportEvent("/event/ChatMobilePage/Enter", 21165L)
        activity.selectTab(HomePageTab.CHAT)
    }
}
