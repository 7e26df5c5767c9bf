/*
 * Gson wrapper around a nullable list of feedback tags read from classFeedbackTagInfos.
 */
package com.elvilia.tutor.commondata.home.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ClassFeedbackTag {
    //完成狀態標籤
    @SerializedName("classFeedbackTagInfos")
    var classFeedbackTagInfos: List<ClassFeedbackTagInfo>? = null
}
