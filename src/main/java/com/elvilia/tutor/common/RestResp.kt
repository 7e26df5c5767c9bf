/*
 * Generic response envelope with optional code, message and payload, where success is decided by
 * the code alone.
 */
package com.elvilia.tutor.common

import com.zensazo.android.common.data.BaseData

data class RestResp<T>(
    val code: Int?,
    val message: String?,
    val data: T?
) : BaseData() {
    fun isSuccess(): Boolean {
        // A null code counts as failure, since null never equals CODE_SUCCESS (0).
        return code == CODE_SUCCESS
    }

    companion object {
        const val CODE_SUCCESS: Int = 0

        const val CODE_FAILED: Int = -1
    }
}
