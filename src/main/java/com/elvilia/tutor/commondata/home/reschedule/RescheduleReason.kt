/*
 * Pairs a reason value with its text; the JSON key "otherDesc" fills the property cancelReason.
 */
package com.elvilia.tutor.commondata.home.reschedule

import com.google.gson.annotations.SerializedName

data class RescheduleReason(
        @SerializedName("cancelReasonValue")
        val cancelReasonValue: Int,
        @SerializedName("otherDesc")
        val cancelReason: String?
)
