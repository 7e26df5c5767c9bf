/*
 * Gson-mapped feedback for one class: advice text, Float ratings for engagement and understanding,
 * a nested FeedbackForElviLia, and a classroom quality report made of problem strings, an extra
 * free-text problem and a Float score. Every field is nullable and stays null when its JSON key is
 * absent.
 */
package com.elvilia.tutor.commondata.home.feed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ClassFeedbackContent {
    //課堂未來建議
    @SerializedName("learningAdvice")
    var learningAdvice: String? = null

    //專注度
    @SerializedName("engaging")
    var engaging: Float? = null

    //理解程度
    @SerializedName("understanding")
    var understanding: Float? = null


    @SerializedName("feedbackForElviLia")
    var feedbackForElviLia: FeedbackForElviLia? = null

    @SerializedName("classroomQualityProblems")
    var classroomQualityProblems: List<String>? = null

    @SerializedName("classroomQualityProblemOther")
    var classroomQualityProblemOther: String? = null

    @SerializedName("classroomQualityScore")
    var classroomQualityScore: Float? = null
}
