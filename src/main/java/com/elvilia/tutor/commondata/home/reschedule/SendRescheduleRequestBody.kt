/*
 * Gson request body for sending a reschedule request; the classroomId property is written under
 * the JSON key originClassroomId.
 */
package com.elvilia.tutor.commondata.home.reschedule

import com.google.gson.annotations.SerializedName

data class SendRescheduleRequestBody(
    @SerializedName("originClassroomId")
    val classroomId: Long,

    @SerializedName("classTimes")
    val classTimes: LongArray,

    @SerializedName("rescheduleReason")
    val rescheduleReason: RescheduleReason
)
