package com.elvilia.tutor.commondata.home.reschedule

import com.google.gson.annotations.SerializedName
import com.zensazo.android.common.data.BaseData

/**
 * 改期时间数据类
 * teacherZonedTime: 老师的时区ZonedTime
 * studentZonedTime: 学生的时区ZonedTime
 * classTime: 上课时间
 */
data class ClassTime(
        @SerializedName("classTime")
        val classTime: Long?,
        @SerializedName("studentZonedTime")
        val studentZonedTime: String?,
        @SerializedName("teacherZonedTime")
        val teacherZonedTime: String?
) : BaseData()
