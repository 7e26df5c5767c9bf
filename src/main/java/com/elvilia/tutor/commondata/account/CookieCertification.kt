package com.elvilia.tutor.commondata.account

import com.vallenix.tutor.common.model.BaseData

/**
 * Equality and hashing compare all four fields.
 */
data class CookieCertification (
    val login: Boolean,
    val userId: Long,
    val remains: Long,
    val expire: Long
): BaseData()
