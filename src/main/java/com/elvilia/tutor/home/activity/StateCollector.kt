/*
 * Maps each ChoseClassTimeUiState onto the activity's state layout: error and loading show the
 * matching status, and content builds the schedule before showing it. The schedule's fetch
 * callback loads class times through the view model. The adapter's tap callback keeps at most one
 * slot selected and sets mutableLoading to whether any slot is selected.
 */
package com.elvilia.tutor.home.activity

import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.lesson.AvailableClassTime
import com.elvilia.tutor.commonui.statelayout.Status
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import me.wxc.widget.schedule.a
import unnamed.ClassTimeScheduleAdapter
import unnamed.ChoseClassTimeUiState

class StateCollector(val activity: ChooseClassTimeActivity) : FlowCollector<ChoseClassTimeUiState> {
    override suspend fun emit(value: ChoseClassTimeUiState) {
        if (value == ChoseClassTimeUiState.Error) {
            activity.binding.state.showStatus(Status.ERROR, null)
        } else if (value == ChoseClassTimeUiState.Loading) {
            activity.binding.state.showLoading()
        } else if (value is ChoseClassTimeUiState.Content) {
            // A missing time range uses the current time for both bounds, so the second argument
            // below is 0 / a.DAY_MS + 1 = 1; a range whose end is two a.DAY_MS after its start
            // gives 3.
            val lowerBoundDate = value.timeRange?.startTime ?: System.currentTimeMillis()
            val upperBoundDate = value.timeRange?.endTime ?: System.currentTimeMillis()
            val scheduleInfo = a(
                lowerBoundDate, (upperBoundDate - lowerBoundDate) / a.DAY_MS + 1, activity.lifecycleScope,
                { start, end ->
                    activity.viewModel.fetchClassTime(start, end, activity.studentId)
                    activity.viewModel.classTimes.value
                }, enableDrag = false, showSearchThisArea = false
            )
            val schedule = activity.binding.schedule
            schedule.setAdapter(ClassTimeScheduleAdapter({ time: AvailableClassTime ->
                val viewModel = activity.viewModel
                // For example, with A selected, tapping B sets B and the loop clears A; tapping B
                // again clears it, which leaves none selected, so mutableLoading becomes false.
                time.isSelected = !time.isSelected
                // only one time slot may stay selected
                viewModel.mutableClassTimes.update { times ->
                    for (other in times) {
                        if (other != time) {
                            other.isSelected = false
                        }
                    }
                    times
                }
                viewModel.mutableLoading.update {
                    viewModel.mutableClassTimes.value.any { it.isSelected }
                }
                activity.trackEvent(
                    "/click/classOperation/rescheduleChooseNewTime",
                    28779,
                    time.startTime
                )
            }, scheduleInfo))
            schedule.a(scheduleInfo.items)
            activity.binding.timezone.text = activity.getString(
                R.string.choose_new_class_time_hint,
                value.timeRange?.displayTimezone
            )
            activity.binding.state.showContent()
        }
    }
}
