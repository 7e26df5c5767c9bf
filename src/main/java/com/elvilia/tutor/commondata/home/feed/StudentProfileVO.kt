/*
 * Holds a student profile that Gson fills from JSON, with each serialized name matching its
 * property name. Every field is nullable and defaults to null, so any key missing from the payload
 * leaves its property null.
 */
package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

data class StudentProfileVO(

        @SerializedName("academicPerformance")
        var academicPerformance: Int? = null,
        @SerializedName("academicPerformanceDesc")
        var academicPerformanceDesc: String? = null,
        @SerializedName("grade")
        var grade: Int? = null,
        @SerializedName("gradeDesc")
        var gradeDesc: String? = null,
        @SerializedName("learningGoal")
        var learningGoal: String? = null,
        @SerializedName("learningSituation")
        var learningSituation: Int? = null,
        @SerializedName("learningSituationDesc")
        var learningSituationDesc: String? = null,
        @SerializedName("learningStyle")
        var learningStyle: String? = null,
        @SerializedName("noteFromConsultant")
        var noteFromConsultant: String? = null,
        @SerializedName("parentName")
        var parentName: String? = null,
        @SerializedName("specialNeed")
        var specialNeed: String? = null,
        @SerializedName("studentName")
        var studentName: String? = null,
        @SerializedName("trialClassTopic")
        var trialClassTopic: String? = null
)
