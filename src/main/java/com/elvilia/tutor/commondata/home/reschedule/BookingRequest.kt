/*
 * Pairs a nullable teacher UserInfo with a nullable student UserInfo.
 */
package com.elvilia.tutor.commondata.home.reschedule

data class BookingRequest(
        var teacherInfo: UserInfo?,
        var studentInfo: UserInfo?)
