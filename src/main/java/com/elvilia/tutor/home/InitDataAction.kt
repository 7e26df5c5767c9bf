/*
 * Reports the timezone through the view model, then shows the popup with its result.
 */
package com.elvilia.tutor.home

class InitDataAction(private val activity: HomeActivity) {
    suspend operator fun invoke() {

        val result = activity.homeViewModel.reportTimezone()
        HomeActivity.showTimeZonePopup(activity, result)
    }
}
