/*
 * Holds the reschedule confirmation template from the "confirmInfo" key and a deduction message,
 * both null when absent.
 */
package com.elvilia.tutor.commondata.home.lesson

import com.google.gson.annotations.SerializedName

class ClassRescheduleConfirmInfo() {
    /**
     * 消息模板
     */
    @SerializedName(value = "confirmInfo")
    var confirmInfo: MessageTemplate? = null

    /**
     * 惩罚消息
     */
    @SerializedName(value = "deduction")
    var deduction: String? = null

}
