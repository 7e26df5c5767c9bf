/*
 * Result holding a same flag that defaults to true, plus optional title and content.
 */
package com.elvilia.tutor.commondata.home.profile

import com.zensazo.android.common.data.BaseData

data class TimeZoneResult @JvmOverloads constructor(
    val same: Boolean? = true,
    val title: String?,
    val content: String?
) : BaseData()
