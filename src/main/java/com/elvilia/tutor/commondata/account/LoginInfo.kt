package com.elvilia.tutor.commondata.account

import com.zensazo.android.common.data.BaseData

/**
 * Describe : 登录后返回的用户信息实体类
 */
data class LoginInfo(

    val id: Int?,
    val email: String?,
    val phone: String?,
    val createdTime: String?,
    val identity: String?,
    val countryRegionVo: CountryRegionVo?,
    val originUserId: Int?,
    val dtrUser: Boolean?,
    val trial: Boolean?,
    val passwordExist: Boolean?

) : BaseData()
