/*
 * Carries a student's name parts, avatar and user id, all nullable, on top of BaseData.
 */
package com.elvilia.tutor.home.api

import com.zensazo.android.common.data.BaseData

data class StudentInfo(
    val avatar: String?,
    val firstName: String?,
    val fullName: String?,
    val lastName: String?,
    val userId: Int?
) : BaseData()
