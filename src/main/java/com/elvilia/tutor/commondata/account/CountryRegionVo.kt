package com.elvilia.tutor.commondata.account

import com.zensazo.android.common.data.BaseData

/**
 * Describe : 区号实体类
 */
data class CountryRegionVo(

    val sc: String?,
    val tc: String?,
    val en: String?,
    val code: Int?,
    val pinyin: String?,
    val locale: String?,
    val tz: String?,
    val flag: String?

) : BaseData()
