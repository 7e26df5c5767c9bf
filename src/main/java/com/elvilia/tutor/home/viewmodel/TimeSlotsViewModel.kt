/*
 * Holds the tutor's bookable time-slot schedule for the home screen and exposes it as state flows.
 * Slot data is fetched through GetTimeslotDataUseCase on the IO dispatcher, and each fetch updates
 * a load state, the slot list and a recurring-closed count. The schedule object built in
 * scheduleModel is given a provider that starts such a fetch and a prefetch callback that replaces
 * the slot list with mergeTimeslots.merge output. Shared flows are written with compare-and-set
 * loops, so a concurrent change forces a recompute instead of being overwritten. Booking actions
 * are thin suspend wrappers that run a BookingApi call on IO and return its Result.
 */
package com.elvilia.tutor.home.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvilia.tutor.account.api.ProfileApi
import com.elvilia.tutor.commondata.Result
import com.elvilia.tutor.commondata.home.booking.CheckTimeSlotOperation
import com.elvilia.tutor.commondata.home.booking.DeleteRecurringClassTimeBody
import com.elvilia.tutor.commondata.home.booking.DeleteRecurringClassTimePreviewBody
import com.elvilia.tutor.commondata.home.booking.DeleteRecurringClassTimePreviewResponse
import com.elvilia.tutor.commondata.home.booking.RecurringClassTimeBody
import com.elvilia.tutor.commondata.home.booking.Timeslot
import com.elvilia.tutor.home.api.BookingApi
import com.elvilia.tutor.home.usecase.booking.GetTimeslotDataUseCase
import com.elvilia.tutor.home.usecase.booking.InvalidateScheduleUseCase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wxc.widget.base.IScheduleModel
import me.wxc.widget.schedule.a
import unnamed.BookingRepository
import unnamed.ClickedTimeslotCopier
import unnamed.LoadState
import unnamed.MergeTimeslot
import unnamed.ProfileHelper
import unnamed.UserSessionManager
import unnamed.await
import unnamed.toCalendar
import unnamed.toDayOfWeek

/**
 * Default arguments build real collaborators, and getTimeslotData receives the same
 * bookingRepository and mergeTimeslots instances the view model itself uses, so fetching and
 * prefetch merging work through the same objects.
 */
class TimeSlotsViewModel(
    private val bookingRepository: BookingRepository = BookingRepository(),
    private val mergeTimeslots: MergeTimeslot = MergeTimeslot(),
    private val getTimeslotData: GetTimeslotDataUseCase = GetTimeslotDataUseCase(
        bookingRepository = bookingRepository,
        mergeTimeslot = mergeTimeslots
    ),
    invalidateSchedule: InvalidateScheduleUseCase = InvalidateScheduleUseCase(),
    val resetClickedTimeslot: ClickedTimeslotCopier = ClickedTimeslotCopier(),
    private val profileHelper: ProfileHelper = ProfileHelper(),
) : ViewModel() {
    /**
     * Becomes true after the first fetch whose state is 0 and never resets. From then on, fetches
     * no longer move loadState to Loading or Error, so a failed refresh leaves a Success screen in
     * place.
     */
    private var isDataLoaded = false

    /**
     * Passes the requested start time and day count straight to fetchTimeSlotData, then returns
     * whatever timeslots holds when that call returns.
     */
    private var scheduleModelsProvider: suspend (Long, Long) -> List<IScheduleModel> =
        { start, dayCnt ->
            fetchTimeSlotData(start, dayCnt)
            timeslots.value
        }

    val scheduleModel = a(
        startTimeStamp = System.currentTimeMillis().toCalendar().timeInMillis,
        defaultDayCount = Long.MAX_VALUE,
        coroutineScope = viewModelScope,
        scheduleDataProvider = scheduleModelsProvider,
        onPrefetchTick = { isForwardDirection ->
            do {
                // Retries until the list it merged from is still current, so an update made
                // between the read and the write is merged again rather than lost. The third merge
                // argument is always false here.
                val oldValue = timeslots.value
                val newValue = mergeTimeslots.merge(oldValue, isForwardDirection, false)
            } while (!timeslots.compareAndSet(oldValue, newValue))
        },
        enableDrag = false
    )

    /**
     * Obtained once, when the view model is constructed, from the use case's invoke result.
     */
    val scheduleInvalidations: Flow<Unit> = invalidateSchedule.invoke()


    /**
     * Starts as Loading until the first fetch resolves.
     */
    private val loadState = MutableStateFlow<LoadState>(LoadState.Loading)
    val loadStateFlow = loadState.asStateFlow()

    val timeslots = MutableStateFlow<List<Timeslot>>(emptyList())
    val timeslotsFlow = timeslots.asStateFlow()

    var slotClickSelectedStatus = SlotClickSelectedStatus.NONE
    /**
     * Slots picked locally. They are kept across fetches and used to re-mark slots with a matching
     * startTime in fresh data.
     */
    val selectedTimeslots = mutableMapOf<Long, Timeslot>()

    /**
     * Created without replay or buffer, so a value emitted while nothing collects
     * trialStudentEventsFlow is dropped.
     */
    private val trialStudentEvents = MutableSharedFlow<Boolean>()

    /**
     * Holds maxRecurringClosedCount from the last successful fetch, or 0 when the response omits
     * it.
     */
    private val _recurringClosedCount = MutableStateFlow<Int>(0)
    val recurringClosedCountFlow = _recurringClosedCount.asStateFlow()

    val trialStudentEventsFlow = trialStudentEvents.asSharedFlow()

    fun fetchProfile(): Job = viewModelScope.launch(Dispatchers.IO) {
        val response = ProfileApi.getTeacherProfile().await()
        // Only state 0 with non-null data is acted on; any other state, or null data, leaves the
        // session and events unchanged. A missing receiveTrialStudent is emitted as false before
        // the profile is stored.
        if (response.state == 0) {
            response.data?.let {
                trialStudentEvents.emit(it.receiveTrialStudent ?: false)
                UserSessionManager.getInstance().setProfile(it)
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    suspend fun fetchTimeSlotData(startTime: Long, dayCnt: Long): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Before the first success, each fetch shows Loading; after it, refreshes run without
            // touching loadState.
            if (!isDataLoaded) {
                do {
                    val oldValue = loadState.value
                } while (!loadState.compareAndSet(oldValue, LoadState.Loading))
            }
            // The use case receives the requested range together with scheduleModel and the slot
            // list currently held.
            val response =
                getTimeslotData.invoke(startTime, dayCnt, scheduleModel, timeslots.value)

            // State 0 stores the result, while -1 sets Error and 1 sets Loading, the last two only
            // before any success; any other value changes nothing. For example, a first fetch
            // returning -1 shows Error, but the same -1 after one success keeps Success.
            when (response.state) {
                0 -> {
                    isDataLoaded = true
                    do {
                        val oldValue = loadState.value
                    } while (!loadState.compareAndSet(oldValue, LoadState.Success))

                    // Keep the locally selected slots marked as clicked in the fresh data
                    if (selectedTimeslots.isNotEmpty()) {
                        // Flags are set on the response's own Timeslot objects, so the list stored
                        // below carries them. A selected slot with no equal startTime in the new
                        // data is skipped.
                        val currentSlots = response.data?.timeslots
                        selectedTimeslots.values.toList().forEach {
                            currentSlots?.firstOrNull { item ->
                                item.startTime == it.startTime
                            }?.isClicked = true
                        }
                        currentSlots ?: emptyList<Timeslot>()
                    }


                    do {
                        val oldValue = timeslots.value
                        // A response without data clears the list to empty rather than keeping the
                        // old slots.
                        val newValue = response.data?.timeslots ?: emptyList()
                    } while (!timeslots.compareAndSet(oldValue, newValue))

                    do {
                        val oldValue = _recurringClosedCount.value
                        val newValue = response.data?.maxRecurringClosedCount ?: 0
                    } while (!_recurringClosedCount.compareAndSet(oldValue, newValue))
                }

                -1 -> {
                    if (!isDataLoaded) {
                        do {
                            val oldValue = loadState.value
                        } while (!loadState.compareAndSet(oldValue, LoadState.Error))
                    }
                }

                1 -> {
                    if (!isDataLoaded) {
                        do {
                            val oldValue = loadState.value
                        } while (!loadState.compareAndSet(oldValue, LoadState.Loading))
                    }
                }
            }
        }

    /**
     * Clears the clicked flag that a tap set on a slot that is not to be selected. Builds a new list
     * through copy so StateFlow, which compares by equality, sees a change and emits; a slot whose
     * isClicked is already false yields an equal list and no emission.
     */
    fun unmarkClickedSlot(selectedStartTime: Long) {
        // Retries if another writer replaced the list in the meantime. Every slot with that start
        // time is unmarked, and all others are kept as the same objects.
        do {
            val oldValue = timeslots.value
            val newValue = oldValue.mapNotNull { timeslot ->
                if (timeslot.startTime == selectedStartTime) {
                    timeslot.copy(isClicked = false)
                } else {
                    timeslot
                }
            }
        } while (!timeslots.compareAndSet(oldValue, newValue))
    }

    // region # API functions
    suspend fun deleteRecurringClassTimesPreview(
        deletedSlots: List<DeleteRecurringClassTimePreviewBody>
    ): Result<DeleteRecurringClassTimePreviewResponse> =
        withContext(Dispatchers.IO) {
            // Each call from here on runs on the IO dispatcher, awaits the BookingApi response and
            // returns its Result unchanged. None of them touches timeslots or loadState, so the
            // shown list changes only through a later fetch.
            BookingApi.deleteRecurringClassTimesPreview2(deletedSlots).await()
        }

    suspend fun deleteRecurringClassTimes(deletedSlots: List<DeleteRecurringClassTimeBody>): Result<Unit> =
        withContext(Dispatchers.IO) {
            BookingApi.deleteRecurringClassTimes2(deletedSlots).await()
        }

    suspend fun addRecurringClassTimes(startTimeList: List<Timeslot>): Result<Unit> =
        withContext(Dispatchers.IO) {
            val classes = startTimeList.map {
                val dayOfWeek = it.startTime.toDayOfWeek()
                // Each slot becomes a day of week, a 12-hour time string and its raw startTime.
                // Calendar and SimpleDateFormat use the device's default time zone, so a slot at
                // 14:30 local time gives "02:30 PM", with Locale.ROOT keeping the AM/PM marker
                // fixed.
                val time = Date(it.startTime).let { date ->
                    val cal = Calendar.getInstance()
                    cal.time = date
                    cal.add(Calendar.HOUR_OF_DAY, 0)
                    val formattedDatePlusOneHour = SimpleDateFormat("hh:mm a", Locale.ROOT).format(cal.time)
                    formattedDatePlusOneHour
                }

                RecurringClassTimeBody(
                    dayOfWeek = dayOfWeek,
                    timeOfDay = time,
                    startTime = it.startTime
                )
            }.toList()
            BookingApi.addRecurringClassTimes2(classes).await()
        }

    suspend fun closeTimeslot(startTimeList: List<Long>, selectedIndex: Int, timeSlotType: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            // selectedIndex and timeSlotType are forwarded without any checks.
            BookingApi.closeTimeslot2(startTimeList, selectedIndex, timeSlotType).await()
        }

    suspend fun openTimeslot(startTimeList: List<Long>, selectedIndex: Int): Result<Unit> =
        withContext(Dispatchers.IO) {
            BookingApi.openTimeslot2(startTimeList, selectedIndex).await()
        }

    suspend fun updateTrialBooking(trialBooking: Boolean): Result<Unit> = withContext(Dispatchers.IO) {
        BookingApi.updateTrialBooking2(trialBooking).await()
    }

    suspend fun update24hBooking(booking24H: Boolean): Result<Unit> = withContext(Dispatchers.IO) {
        BookingApi.update24hBooking2(booking24H).await()
    }

    /**
     * Returns the server's check result to the caller; this class does not act on it.
     */
    suspend fun checkTimeslotOperation(): Result<CheckTimeSlotOperation> = withContext(Dispatchers.IO) {
        BookingApi.checkTimeslotOperation2().await()
    }
}
