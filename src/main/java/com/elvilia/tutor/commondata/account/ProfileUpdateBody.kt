/*
 * Carries optional profile fields for an account update, each defaulting to null.
 */
package com.elvilia.tutor.commondata.account

import com.zensazo.android.common.data.BaseData

class ProfileUpdateBody @JvmOverloads constructor(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val avatarUrl: String? = null,
    val grade: String? = null,
    val subject: String? = null,
    val identification: String? = null
) : BaseData()
