/*
 * Groups the cancel reasons from the "reasons" key with reminder templates from "reminders"; both
 * stay null when absent.
 */
package com.elvilia.tutor.commondata.home.lesson

import com.google.gson.annotations.SerializedName

class ClassCancelReasons() {
    /**
     * 取消原因
     */
    @SerializedName(value = "reasons")
    var classCancelReason: List<ClassCancelReason>? = null

    @SerializedName(value = "reminders")
    var reminders: List<MessageTemplate>? = null
}
