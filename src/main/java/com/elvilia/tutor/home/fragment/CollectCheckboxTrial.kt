/*
 * Suspends while it collects the view model's trial flow into the trial checkbox.
 */
package com.elvilia.tutor.home.fragment

internal suspend fun HomeTimeSlotsFragment.collectCheckboxTrial() {
    viewModel.trialStudentEventsFlow.collect(
        CheckboxTrialCollector(this)
    )
}
