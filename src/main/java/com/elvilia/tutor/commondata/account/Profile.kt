/*
 * Holds a teacher's account profile as an immutable value. Every field is nullable, so any of them
 * may be absent and readers must handle null.
 */
package com.elvilia.tutor.commondata.account

import com.zensazo.android.common.data.BaseData

/**
 * Only receiveTrialStudent has a default. Omitting the argument gives true, while passing null
 * explicitly keeps null. Data class equality and copy cover every constructor property.
 */
data class Profile(
    val teacherId: Long?,
    val role: Int?,
    val imUserId: Long?,
    val status: Int?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val fullName: String?,
    val showName: String?,
    val gender: Int?,
    val genderDesc: String?,
    val birth: String?,
    val teachingSubjectList: List<Long>?,
    val teachingSubjectDisplay: List<String>?,
    val education: String?,
    val educationDesc: String?,
    val school: String?,
    val photoURL: String?,
    val booking24H: Boolean?,
    val receiveTrialStudent: Boolean? = true,
    val enrolledTime: Long?,
    val mentorStatus: Int?,
    val timeZone: String?,
    val liveUserId: Long?,
    val teacherLevelLogo: String?
) : BaseData()
