package com.elvilia.tutor.home.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Schedule List Observer collects the timeslots of the view model and
 * updates the data set in [HomeTimeSlotsFragment.binding.schedule].
 *
 */
class ScheduleListObserver(private val fragment: HomeTimeSlotsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Each emitted value is passed to schedule as is, for as long as collect keeps running.
        fragment.viewModel.timeslotsFlow.collect {
            fragment.binding.schedule.a(it)
        }
    }
}
