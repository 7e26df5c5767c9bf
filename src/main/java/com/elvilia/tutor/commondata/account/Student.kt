package com.elvilia.tutor.commondata.account

import com.vallenix.tutor.common.model.BaseData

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
