/*
 * Holds reschedule preview data for Gson: the cancel reasons, the student and subject names, and
 * the original and new ClassTime values.
 */
package com.elvilia.tutor.commondata.home.reschedule

import com.elvilia.tutor.commondata.home.lesson.ClassCancelReason
import com.google.gson.annotations.SerializedName
import com.zensazo.android.common.data.BaseData

/**
 * Every field is nullable; the JSON key "reasons" fills classCancelReason, which is the only
 * reassignable property.
 */
data class ReschedulePreviewResult(
        // 原因类型
        @SerializedName("reasons")
        var classCancelReason: List<ClassCancelReason>?,
        // 学生姓名
        @SerializedName("studentName")
        val studentName: String?,
        // 科目名称
        @SerializedName("subjectName")
        val subjectName: String?,
        // 原上课时间数据
        @SerializedName("originalClassTime")
        val originalClassTime: ClassTime?,
        // 改期上课时间数据
        @SerializedName("newClassTime")
        val newClassTime: ClassTime?
) : BaseData()
