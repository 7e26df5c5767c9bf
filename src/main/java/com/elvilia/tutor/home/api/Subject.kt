/*
 * Describes a curriculum subject by its name and icon, with all fields nullable.
 */
package com.elvilia.tutor.home.api

import com.zensazo.android.common.data.BaseData

data class Subject(
    val curriculumId: Int?,
    val iconColor: String?,
    val iconUrl: String?,
    val name: String?
) : BaseData()
