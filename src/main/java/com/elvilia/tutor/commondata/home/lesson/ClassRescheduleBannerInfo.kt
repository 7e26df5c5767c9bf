/*
 * Holds a reschedule banner: a title plus reminder message templates, both read by Gson and null
 * when absent.
 */
package com.elvilia.tutor.commondata.home.lesson

import com.google.gson.annotations.SerializedName

class ClassRescheduleBannerInfo {
    /**
     * 消息模板
     */
    @SerializedName(value = "reminders")
    var reminders: List<MessageTemplate>? = null

    /**
     * 标题
     */
    @SerializedName(value = "title")
    var title: String? = null
}
