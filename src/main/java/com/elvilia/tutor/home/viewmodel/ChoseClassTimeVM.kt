/*
 * Loads a classroom's bookable time range and a student's available class times, and exposes both
 * as state flows. loadTimeRange fetches the range on the IO dispatcher and maps the response's
 * state code onto uiState. fetchClassTime passes the current time list, the range held in uiState
 * and a day span to the use case, then stores the list it returns.
 */
package com.elvilia.tutor.home.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvilia.tutor.commondata.home.lesson.AvailableClassTime
import com.elvilia.tutor.home.api.ClassRescheduleApi
import com.elvilia.tutor.home.repo.ClassRescheduleRepository
import com.elvilia.tutor.home.usecase.booking.InvalidateScheduleUseCase
import com.elvilia.tutor.home.usecase.reschedule.GetAvailableTimeListUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChoseClassTimeUiState
import unnamed.await

class ChoseClassTimeVM(
    private val repository: ClassRescheduleRepository = ClassRescheduleRepository(),
    private val timeListUseCase: GetAvailableTimeListUseCase = GetAvailableTimeListUseCase(repository),
    invalidateScheduleUseCase: InvalidateScheduleUseCase = InvalidateScheduleUseCase()
) : ViewModel() {
    /**
     * Reset to Loading at each loadTimeRange call, so progress shows until the response code is
     * handled.
     */
    private val mutableUiState = MutableStateFlow<ChoseClassTimeUiState>(ChoseClassTimeUiState.Loading)
    val uiState = mutableUiState.asStateFlow()

    val mutableClassTimes = MutableStateFlow<List<AvailableClassTime>>(emptyList())
    val classTimes = mutableClassTimes.asStateFlow()

    val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading.asStateFlow()

    val scheduleInvalidations: Flow<Unit> = invalidateScheduleUseCase()

    @SuppressLint("SwitchIntDef")
    fun loadTimeRange(classRomeId: Long, studentId: Long) {
        mutableUiState.value = ChoseClassTimeUiState.Loading
        viewModelScope.launch {
            // Only the request and its await run on IO; the when below runs on viewModelScope's
            // main dispatcher.
            val api = withContext(Dispatchers.IO) {
                ClassRescheduleApi.fetchTimeRange(classRomeId).await()
            }

            // 1 keeps Loading, 0 is success and -1 is an error; any other code leaves uiState as
            // Loading.
            when (api.state) {
                1 -> {
                    mutableUiState.value = ChoseClassTimeUiState.Loading
                }

                0 -> {
                    val result = api.data
                    // Asks for seven days of times starting from the range's start time.
                    if (null != result) fetchClassTime(result.startTime, 7, studentId)
                    mutableUiState.value = ChoseClassTimeUiState.Content(api.data)
                }

                -1 -> {
                    mutableUiState.value = ChoseClassTimeUiState.Error
                }
            }
        }
    }

    // 请求多个日期可用时间
    suspend fun fetchClassTime(
        startTime: Long,
        dayCount: Long,
        studentId: Long
    ) = withContext(Dispatchers.IO) {
        // Returns without change unless uiState holds Content with a non-null timeRange.
        val state = mutableUiState.value as? ChoseClassTimeUiState.Content ?: return@withContext
        val range = state.timeRange ?: return@withContext
        mutableClassTimes.update { timeListUseCase(it, range, startTime, dayCount, studentId) }
    }

    /**
     * Start time of the first selected slot, or 0 when none is selected.
     */
    fun getSelectedStartTime() = mutableClassTimes.value.find { it.isSelected }?.startTime ?: 0L
}
