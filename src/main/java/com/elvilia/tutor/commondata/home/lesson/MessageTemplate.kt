/*
 * Pairs a message template string with its list of argument strings; Gson fills both, and each
 * stays null when absent.
 */
package com.elvilia.tutor.commondata.home.lesson

import com.google.gson.annotations.SerializedName

class MessageTemplate {
    /**
     * 消息模板
     */
    @SerializedName(value = "templateContent")
    var templateContent: String? = null

    /**
     * 模板对应的参数内容
     */
    @SerializedName(value = "args")
    var args: List<String>? = null
}
