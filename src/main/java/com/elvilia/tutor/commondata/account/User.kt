package com.elvilia.tutor.commondata.account

import com.zensazo.android.common.data.BaseData

/**
 * 登录用户
 **/
data class User(
    /**
     * 用户id
     * */
    val userId : Int
) : BaseData()
