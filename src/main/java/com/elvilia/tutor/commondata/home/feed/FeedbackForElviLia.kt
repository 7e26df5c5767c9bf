/*
 * Gson model of session feedback: technical issue flag, impact level, issue list, free text and
 * duration. The issue list starts empty instead of null, and isTechnicalStatusChange has no
 * explicit key.
 */
package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

class FeedbackForElviLia {
    @SerializedName("hasTechnicalIssue")
    var hasTechnicalIssue:Boolean?=null

    @SerializedName("levelOfImpact")
    var levelOfImpact:Int? = null

    @SerializedName("technicalIssues")
    var technicalIssues:List<String> = ArrayList()

    @SerializedName("otherDescription")
    var otherDescription:String? = null

    @SerializedName("duration")
    var duration:Int?=null

    var isTechnicalStatusChange:Boolean = false
}
