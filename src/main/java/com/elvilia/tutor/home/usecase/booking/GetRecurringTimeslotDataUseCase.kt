/*
 * Fetches the recurring timeslot grid from BookingApi, flattens its nested lists into Timeslot
 * objects with computed start times, and passes them through mergeTimeslot.merge with isRecurring
 * = true. The merged list is wrapped in a TimeslotList whose maxRecurringClosedCount is always 0,
 * and a non-zero state becomes Result.error carrying the response's exception.
 */
package com.elvilia.tutor.home.usecase.booking

import com.elvilia.tutor.commondata.Result
import com.elvilia.tutor.commondata.home.booking.Timeslot
import com.elvilia.tutor.commondata.home.booking.TimeslotList
import com.elvilia.tutor.home.api.BookingApi
import me.wxc.widget.schedule.a
import unnamed.BookingRepository
import unnamed.MergeTimeslot
import unnamed.await

class GetRecurringTimeslotDataUseCase(
    private val bookingRepository: BookingRepository,
    private val mergeTimeslot: MergeTimeslot
) {

    suspend operator fun invoke(schedule: a): Result<TimeslotList> {
        val fetchRecurringData = BookingApi.getRecurringTimeslots2().await()

        // state 0 marks a successful call
        return when (fetchRecurringData.state) {
            0 -> {
                val timeslots = fetchRecurringData.data?.timeslotInfos
                // A null or empty grid counts as success with no data rather than an error, so
                // callers must handle a null payload.
                if (timeslots.isNullOrEmpty()) return Result.success(null)

                val timeslotList: MutableList<Timeslot> = mutableListOf()

                // The !! cannot fail here, because the early return above has already ruled out a
                // null or empty list.
                val timeRange =
                    fetchRecurringData.data?.timeslotInfos?.indices!!
                // Example: i = 2 and j = 3 give 2 * 86,400,000 + schedule.a + 3 * 3,600,000, which
                // is schedule.a + 183,600,000. Slots are added outer index first, so the list is
                // ordered by outer index and then by inner position.
                for (i in timeRange.first..timeRange.last) {
                    for (j in 0 until fetchRecurringData.data?.timeslotInfos!![i].size) {
                        val timeslot = fetchRecurringData.data?.timeslotInfos!![i][j]
                        timeslotList.add(
                            Timeslot(
                                bookedInfo = timeslot.bookedInfo,
                                lockedInfo = timeslot.lockedInfo,
                                // one day per outer index, one hour per inner index, in milliseconds
                                startTime = i * 86_400_000L + schedule.a + j * 3_600_000L,
                                status = timeslot.status,
                                dayOfWeek = timeslot.dayOfWeek,
                                timeOfDay = timeslot.timeOfDay,
                                endTimeOfDay = timeslot.endTimeOfDay
                            )
                        )
                    }
                }

                val availableTimeslotList =
                    mergeTimeslot.merge(timeslotList, schedule.k, isRecurring = true)

                val timeslotListData =
                    TimeslotList(
                        timeslots = availableTimeslotList,
                        maxRecurringClosedCount = 0
                    )
                Result.success(timeslotListData)
            }
            else -> {
                Result.error(fetchRecurringData.exception)
            }
        }
    }
}
