/*
 * Carries a single mutable id under the JSON key "id"; the constructor default is 0.
 */
package com.elvilia.tutor.commondata.home.reschedule

import com.google.gson.annotations.SerializedName

data class RescheduleRequest(
        @SerializedName("id")
        var id: Long = 0
)
