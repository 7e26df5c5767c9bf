/*
 * Builds the list of bookable one-hour class slots by merging the caller's slots with the
 * repository's slots, then filling every free whole hour in the requested window, and finally
 * trimming slots that overrun the range.
 */
package com.elvilia.tutor.home.usecase.reschedule

import com.elvilia.tutor.commondata.home.lesson.AvailableClassTime
import com.elvilia.tutor.commondata.home.lesson.ClassTimeStatus
import com.elvilia.tutor.commondata.home.lesson.TimeRange
import com.elvilia.tutor.home.repo.ClassRescheduleRepository

class GetAvailableTimeListUseCase(private val repository: ClassRescheduleRepository) {

    suspend operator fun invoke(
        list: List<AvailableClassTime>, timeRange: TimeRange,
        startTime: Long,
        offset: Long,
        duration: Long,
    ): MutableList<AvailableClassTime> {
        // A null repository result counts as no slots; duplicates between the two sources are
        // kept.
        val availableList = list + (repository.getAvailableTime(startTime, offset, duration) ?: emptyList())

        // 检验时间合法性
        val resultList = availableList.toMutableList()
        var temp = startTime
        // 向上取整到整点
        if (temp % 3600000L != 0L) {
            // Example: a start of 5,400,000 ms rounds up to 7,200,000 ms.
            temp = (temp / 3600000L + 1) * 3600000L
        }
        // The upper bound is inclusive and spans offset days from the unrounded start.
        while (temp <= startTime + offset * 86400000L) {
            // An hour is added only if no slot already starts there and it is at least 24 hours
            // from now.
            if (resultList.find { it.startTime == temp } == null && System.currentTimeMillis() + 86400000L <= temp) {
                resultList.add(
                    AvailableClassTime(
                        temp,
                        ClassTimeStatus.AVAILABLE.status,
                        ""
                    )
                )
            }
            temp += 3600000L
        }

        // This applies to merged slots too: any slot whose hour ends past the range end is
        // dropped.
        resultList.removeIf { it.startTime + 3600000L > timeRange.endTime }
        return resultList
    }
}
