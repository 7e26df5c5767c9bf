/*
 * Carries the chosen reschedule start time, the cancel reason and the teacher timeslot closing
 * flag, each mapped by Gson to a JSON key of the same name.
 */
package com.elvilia.tutor.commondata.home.reschedule

import com.zensazo.android.common.data.BaseData
import com.google.gson.annotations.SerializedName

/**
 * Only otherDesc is nullable; startTime, cancelReasonValue and closeTeacherTimeslot are always
 * non-null values.
 */
data class RescheduleBody(
        // 选中的上课时间
        @SerializedName("startTime")
        val startTime: Long,
        // 取消原因value
        @SerializedName("cancelReasonValue")
        val cancelReasonValue: Int,
        // 如果是其他原因，其他原因的描述text
        @SerializedName("otherDesc")
        val otherDesc: String?,
        // 老师时间段是否关闭 true：关闭 false：不关闭
        @SerializedName("closeTeacherTimeslot")
        val closeTeacherTimeslot: Boolean
) : BaseData()
