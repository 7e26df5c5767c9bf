package com.elvilia.tutor.commondata.home.booking

import com.zensazo.android.common.data.BaseData

/**
 * 待办 timeslot 冲突时，服务器返回的对应学生关闭时间信息
 */
data class ClosedInfo(
        /**
         * 当前 timeslot 对应学生的关闭时间个数
         */
        val closedCount: Int,

        /**
         * 学生关闭时间
         */
        val closedTimes: List<Long>?
) : BaseData()
