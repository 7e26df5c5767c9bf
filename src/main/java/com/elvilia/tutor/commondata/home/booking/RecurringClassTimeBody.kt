package com.elvilia.tutor.commondata.home.booking

import com.zensazo.android.common.data.BaseData

/**
 * 增加固定上课时间的请求 body
 */
data class RecurringClassTimeBody(
        /**
         * 星期几
         */
        val dayOfWeek: Int?,

        /**
         * 时间
         */
        val timeOfDay: String?,

        /**
         * 选择的当前开始时间
         */
        val startTime: Long = 0
) : BaseData()
