package com.elvilia.tutor.commondata.home.booking

import com.zensazo.android.common.data.BaseData

/**
 * 删除固定上课时间的请求 body
 */
data class DeleteRecurringClassTimeBody(
        /**
         * 星期几
         */
        val dayOfWeek: Int?,

        /**
         * 时间
         */
        val timeOfDay: String?,

        /**
         * 是否保留已安排的课
         */
        val retainAllBookedClasses: Boolean
) : BaseData()
