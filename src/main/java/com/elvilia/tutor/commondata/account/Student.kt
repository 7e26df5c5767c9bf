package com.elvilia.tutor.commondata.account

import com.zensazo.android.common.data.BaseData

/**
 * Student data.
 */
data class Student(
    var id: Int? = 0,
    val firstName: String?,
    val lastName: String?,
    val avatarUrl: String?,
    val email: String?,
    val fullName: String,
    val grade: Int?,
    val subject: Int?
) : BaseData()
