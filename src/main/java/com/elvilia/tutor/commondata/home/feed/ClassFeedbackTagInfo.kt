/*
 * One feedback tag whose type and label come from JSON, while isSelected starts false and holds
 * the checked state.
 */
package com.elvilia.tutor.commondata.home.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ClassFeedbackTagInfo {
    //標籤類型
    @SerializedName("type")
    var type: ClassFeedbackTagType? = null
    //標籤文字
    @SerializedName("text")
    var text: String? = null
    //是否勾選
    var isSelected: Boolean = false
}
