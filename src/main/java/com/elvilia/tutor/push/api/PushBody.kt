/*
 * Request body for the push register and unregister calls, with every field nullable.
 */
package com.elvilia.tutor.push.api

import com.zensazo.android.common.data.BaseData

data class PushBody(
    val deviceId: String?,
    val userId: Int?,
    val token: String?
) : BaseData()
