/*
 * Fetches booked timeslots for the window from fromTime to toTime and merges them with isRecurring
 * = false. It then appends each caller-supplied timeslot whose startTime matches none of the
 * merged ones. Server slots therefore come first and win when start times clash, and any non-zero
 * state returns the response itself as the result.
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

class GetTimeslotDataUseCase(
    private val bookingRepository: BookingRepository,
    private val mergeTimeslot: MergeTimeslot
) {

    suspend operator fun invoke(
        fromTime: Long,
        toTime: Long,
        schedule: a,
        timeslots: List<Timeslot>
    ): Result<TimeslotList> {

        val response = BookingApi.getBookingTimeslots2(fromTime, toTime).await()
        // state 0 marks a successful call
        return when (response.state) {
            0 -> {

                // Missing data or a missing timeslot list gives an empty list, so every caller
                // slot is appended afterwards.
                val availableTimeslotList = response.data?.timeslots?.let { list ->
                    mergeTimeslot.merge(list, schedule.k, isRecurring = false)
                } ?: listOf()

                val mergeTimeslotList: MutableList<Timeslot> = mutableListOf()
                mergeTimeslotList.addAll(availableTimeslotList)

                // Example: merged starts 1000 and 2000 with caller starts 2000 and 3000 give 1000,
                // 2000 (the server copy) and 3000.
                timeslots.forEach { timeslot ->
                    val timeslotData =
                        availableTimeslotList.firstOrNull { it.startTime == timeslot.startTime }
                    if (timeslotData == null) {
                        mergeTimeslotList.add(timeslot)
                    }
                }

                val timeslotListData =
                    TimeslotList(
                        timeslots = mergeTimeslotList.toList(),
                        maxRecurringClosedCount = response.data?.maxRecurringClosedCount ?: 0
                    )
                Result.success(timeslotListData)
            }
            else -> {
                response
            }
        }
    }

}
