/*
 * Models one bookable slot read by Gson, with a status code and a label, and shows it to the
 * schedule widget through IScheduleModel.
 */
package com.elvilia.tutor.commondata.home.lesson

import com.google.gson.annotations.SerializedName
import me.wxc.widget.base.IScheduleModel

data class AvailableClassTime(
    @SerializedName(value = "startTime")
    val startTime: Long,

    /**
     * 1：空闲
     * 2：已预约
     * 3：老师锁定，冲突
     * 4：学生锁定
     * 5：老师不可用
     */
    @SerializedName(value = "classTimeStatus")
    val classTimeStatus: Int,

    @SerializedName(value = "classTimeDesc")
    val classTimeDesc: String,

    var isSelected: Boolean = false
) : IScheduleModel {
    /**
     * The widget's bounds derive from startTime; for example, a startTime of 0 gives a beginTime
     * of 0 and an endTime of 3,600,000 ms.
     */
    override val beginTime: Long
        get() = startTime

    // Each class slot lasts one hour
    override val endTime: Long
        get() = startTime + 60 * 60 * 1000
}
