/*
 * getAvailableTime awaits the available-time call for a class between two epoch-millisecond bounds
 * and returns its class times, or null when the response data is null.
 */
package com.elvilia.tutor.home.repo

import com.elvilia.tutor.commondata.home.lesson.AvailableTimeList
import com.elvilia.tutor.commondata.home.lesson.AvailableClassTime
import com.elvilia.tutor.home.api.ClassRescheduleApi
import unnamed.ApiCallAwaiter

class ClassRescheduleRepository {

  suspend fun getAvailableTime(classId: Long, minEpochMilli: Long, maxEpochMilli: Long): List<AvailableClassTime>? {
    val result = ApiCallAwaiter.await(ClassRescheduleApi.fetchAvailableTime(
            classId, minEpochMilli, maxEpochMilli)).data as AvailableTimeList?
    return result?.classTimes
  }
}
