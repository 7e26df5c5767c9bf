package com.elvilia.tutor.commondata.account

/**
 * 与用户相关的常量
 **/
object UserConst {
    /**
     * 用户id更改事件
     * */
    const val USER_CHANGED = "UserConst.UserId.Changed"
}
