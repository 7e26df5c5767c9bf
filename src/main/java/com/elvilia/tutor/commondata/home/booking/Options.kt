package com.elvilia.tutor.commondata.home.booking

import com.zensazo.android.common.data.BaseData

/**
 * 删除时间预告中的选项
 * type：选项类型
 * content：说明
 */
data class Options(
        val type: Int,
        val content: String?
) : BaseData()
