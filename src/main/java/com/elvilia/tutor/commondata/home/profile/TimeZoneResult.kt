package com.elvilia.tutor.commondata.home.profile

import com.vallenix.tutor.common.model.BaseData

/**
 * JvmOverloads gives Java a (title, content) constructor where same defaults to true.
 */
data class TimeZoneResult @JvmOverloads constructor(
    val same: Boolean? = true,
    val title: String?,
    val content: String?
) : BaseData()
