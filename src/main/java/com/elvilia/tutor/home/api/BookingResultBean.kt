/*
 * One booking record: the only non-null field is its id; times, status, participants, subject,
 * grade and the nested BookingResult may all be null.
 */
package com.elvilia.tutor.home.api

import com.zensazo.android.common.data.BaseData

data class BookingResultBean(
    val bookingReason: String?,
    val bookingResult: BookingResult?,
    val classTimes: List<Long>?,
    val noticeShownTimes: List<Long>?,
    val createTime: Long?,
    val expiredAt: Long?,
    val grade: Grade?,
    val id: String,
    val initiatorRole: Int?,
    val originClassroomId: Int?,
    val scheduleType: Int?,
    val status: String?,
    val studentInfo: StudentInfo?,
    val subject: Subject?,
    val teacherInfo: TeacherInfo?
) : BaseData()
