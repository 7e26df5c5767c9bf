/*
 * Holds the login flag, user id, remaining and expiry values.
 */
package com.elvilia.tutor.commondata.account

import com.zensazo.android.common.data.BaseData

data class CookieCertification (
    val login: Boolean,
    val userId: Long,
    val remains: Long,
    val expire: Long
): BaseData()
