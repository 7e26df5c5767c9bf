package com.elvilia.tutor.commondata.home.booking

import com.zensazo.android.common.data.BaseData

/**
 * 删除固定上课时间预告的请求 body
 */
data class DeleteRecurringClassTimePreviewBody(
        /**
         * 星期几
         */
        val dayOfWeek: Int?,

        /**
         * 时间
         */
        val timeOfDay: String?
) : BaseData()
