/*
 * Backs a weekly recurring-availability schedule. fetchTimeSlotData pins a fixed reference week
 * onto scheduleModel, runs the timeslot use case and maps its numeric state into uiState and
 * timeslots. The schedule widget pulls its data through scheduleModelsProvider, which returns the
 * latest timeslots. Add and delete go straight to BookingApi on the IO dispatcher and return the
 * raw Result without touching either flow.
 */
package com.elvilia.tutor.home.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvilia.tutor.commondata.Result
import com.elvilia.tutor.commondata.home.booking.DeleteRecurringClassTimeBody
import com.elvilia.tutor.commondata.home.booking.RecurringClassTimeBody
import com.elvilia.tutor.commondata.home.booking.Timeslot
import com.elvilia.tutor.home.api.BookingApi
import com.elvilia.tutor.home.usecase.booking.GetRecurringTimeslotDataUseCase
import com.elvilia.tutor.home.usecase.booking.InvalidateScheduleUseCase

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import me.wxc.widget.base.IScheduleModel
import me.wxc.widget.schedule.CalendarMode
import me.wxc.widget.schedule.a

import unnamed.BookingRepository
import unnamed.ClickedTimeslotCopier
import unnamed.LoadState
import unnamed.MergeTimeslot
import unnamed.await

class RecurringClassTimesViewModel(
    val bookingRepository: BookingRepository = BookingRepository(),
    mergeTimeslots: MergeTimeslot = MergeTimeslot(),
    val getTimeslotData: GetRecurringTimeslotDataUseCase =
        GetRecurringTimeslotDataUseCase(bookingRepository, mergeTimeslots),
    invalidateSchedule: InvalidateScheduleUseCase = InvalidateScheduleUseCase(),
    val resetClickedTimeslot: ClickedTimeslotCopier = ClickedTimeslotCopier(),
) : ViewModel() {
    /**
     * Set only by a successful fetch and never reset, so once true, later loading or error results
     * leave the Success state showing.
     */
    var dataLoaded = false

    /**
     * The widget is given this lambda by value when scheduleModel is built just below, so
     * assigning a new one later does not reach it; it ignores both range arguments and reads
     * mutableTimeslots on each call.
     */
    var scheduleModelsProvider: suspend (Long, Long) -> List<IScheduleModel> =
        { _, _ -> mutableTimeslots.value }
    val scheduleModel = a(
        coroutineScope = viewModelScope,
        scheduleDataProvider = scheduleModelsProvider,
        showSearchThisArea = true,
        calendarMode = CalendarMode.WEEK
    )

    val scheduleInvalidations: Flow<Unit> = invalidateSchedule()

    val mutableUiState = MutableStateFlow<LoadState>(LoadState.Loading)
    val uiState = mutableUiState.asStateFlow()
    val mutableTimeslots = MutableStateFlow<List<Timeslot>>(emptyList())
    val timeslots = mutableTimeslots.asStateFlow()

    /**
     * Sends a one-element list built from the slot's day of week and time of day, and passes the
     * API result back unchanged.
     */
    suspend fun addRecurringClassTimes(timeslot: Timeslot): Result<Unit> =
        withContext(Dispatchers.IO) {
            BookingApi.addRecurringClassTimes2(
                listOf(RecurringClassTimeBody(timeslot.dayOfWeek, timeslot.timeOfDay))
            ).await()
        }

    suspend fun deleteRecurringClassTimes(timeslot: Timeslot): Result<Unit> =
        withContext(Dispatchers.IO) {
            BookingApi.deleteRecurringClassTimes2(
                listOf(DeleteRecurringClassTimeBody(timeslot.dayOfWeek, timeslot.timeOfDay, false))
            ).await()
        }


    @SuppressLint("SwitchIntDef")
    fun fetchTimeSlotData() =
        viewModelScope.launch(Dispatchers.IO) {
            scheduleModel.a = currentWeekRange().first
            scheduleModel.b = currentWeekRange().second
            if (!dataLoaded) {
                mutableUiState.value = LoadState.Loading
            }
            val result = getTimeslotData(scheduleModel)
            // 1 means still loading, 0 success and -1 error; any other state leaves every flow as
            // it is.
            when (result.state) {
                1 -> {
                    if (!dataLoaded) {
                        mutableUiState.value = LoadState.Loading
                    }
                }

                0 -> {
                    dataLoaded = true
                    mutableUiState.value = LoadState.Success
                    // Null data or a null timeslots list clears the list rather than keeping the
                    // old one.
                    mutableTimeslots.value = result.data?.timeslots.orEmpty()
                }

                -1 -> {
                    if (!dataLoaded) {
                        mutableUiState.value = LoadState.Error
                    }
                }
            }
        }

    // Fixed reference week: the first week of the current year that starts on a Sunday
    fun currentWeekRange(): Pair<Long, Long> {
        val calendar = Calendar.getInstance()

        // Moves to 1 January of the current year in the default time zone, then the next lines
        // clear the time to midnight.
        calendar.set(Calendar.DAY_OF_YEAR, 1)

        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // Runs at most six times; if 1 January is a Wednesday, four steps land on Sunday 5
        // January.
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        val firstDayOfWeek = calendar.timeInMillis

        // The end is the following Sunday's midnight, so the range covers seven calendar days;
        // across a daylight-saving change the gap is not exactly 7 × 24 hours.
        calendar.add(Calendar.DAY_OF_YEAR, 7)
        val lastDayOfWeek = calendar.timeInMillis

        return firstDayOfWeek to lastDayOfWeek
    }


}
