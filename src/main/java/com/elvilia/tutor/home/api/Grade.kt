/*
 * Holds a grade's full name, short name and numeric value.
 */
package com.elvilia.tutor.home.api

import com.zensazo.android.common.data.BaseData

data class Grade(
        val fullName: String?,
        val shortName: String?,
        val value: Int?
) : BaseData()
