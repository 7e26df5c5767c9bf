package com.elvilia.tutor.commondata.home.reschedule

import com.zensazo.android.common.data.BaseData

/**
 *
 * 重新安排结果
 *
 * @param code 结果代码
 * @param message 结果描述
 *
 */
data class RescheduleResult(
        var code: Int? = null,
        val message: String?
) : BaseData()
