/*
 * Click handler for the selected-slots popup toggle: it logs the click event with option 0, then
 * clears the fragment's selection.
 */
package com.elvilia.tutor.home.fragment

import unnamed.AnalyticsTracker

/**
 * 打开或关闭已选时间弹窗按钮点击事件。
 */
internal class OpenOrCloseSlotsAction(
    private val fragment: HomeTimeSlotsFragment,
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.logEvent(
            "/click/BookingPage/RecurringTabAvailablePop",
            21104L,
            "option" to "0",
        )
        fragment.clearSelection()
    }
}
