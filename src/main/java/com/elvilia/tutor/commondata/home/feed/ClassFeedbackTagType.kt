/*
 * Tag kinds keyed in JSON as "1" and "2" through SerializedName, with value repeating the same
 * number as an Int.
 */
package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

enum class ClassFeedbackTagType(val value: Int) {
    //瞭解程度
    @SerializedName("1")
    LEVEL_OF_IMPACT(1),
    //瞭解程度和花費時間
    @SerializedName("2")
    LEVEL_OF_IMPACT_AND_DURATION(2)
}
