/*
 * Gson-mapped response of the user signature call: user ID, signature and expiry timestamp, which
 * starts at 0.
 */
package com.elvilia.tutor.home.api

import com.google.gson.annotations.SerializedName
import com.zensazo.android.common.data.BaseData

class IMUSer : BaseData() {
        @SerializedName("imUserId")
        var imUserId : String? = null
        @SerializedName("userSig")
        var userSig: String? = null
        @SerializedName("expireTimestamp")
        var expireTimestamp: Long? = 0L
}
