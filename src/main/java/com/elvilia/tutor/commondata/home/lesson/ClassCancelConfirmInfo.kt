/*
 * Carries the confirmation template from the "info" key and a deduction message; both stay null
 * when absent.
 */
package com.elvilia.tutor.commondata.home.lesson

import com.google.gson.annotations.SerializedName

class ClassCancelConfirmInfo {
    /**
     * 消息模板
     */
    @SerializedName(value = "info")
    var confirmInfo: MessageTemplate? = null

    /**
     * 惩罚消息
     */
    @SerializedName(value = "deduction")
    var deduction: String? = null

}
