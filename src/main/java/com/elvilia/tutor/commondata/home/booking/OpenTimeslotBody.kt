package com.elvilia.tutor.commondata.home.booking

import com.zensazo.android.common.data.BaseData

/**
 * 开课时间请求 body
 */
data class OpenTimeslotBody(

        /**
         * 当前周开课时间
         */
        val startTimes: List<Long>,

        /**
         * 第几周
         */
        val weekNum: Int
        
) : BaseData()
