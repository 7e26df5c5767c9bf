/*
 * Gson model for a plan: an id, topic and next topic name, a goal, a teacher note, two knowledge
 * point lists, Keynote materials and a display config.
 */
package com.elvilia.tutor.commondata.home.feed

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so absent JSON keys stay null, and data class equality and
 * copy() cover all ten properties.
 */
data class LearningPlan(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("knowledgePoints")
    var knowledgePoints: List<String>? = null,
    @SerializedName("learningGoal")
    var learningGoal: String? = null,
    @SerializedName("materials")
    var materials: List<Keynote>? = null,
    @SerializedName("topic")
    var topic: String? = null,
    @SerializedName("nextTopicName")
    var nextTopicName: String? = null,
    @SerializedName("edited")
    var edited: Boolean? = null,
    @SerializedName("noteFromTeacher")
    var noteFromTeacher:String? = null,
    @SerializedName("customKnowledgePoints")
    var customKnowledgePoints: List<String>? = null,
    @SerializedName("phoneDisplayConfig")
    var phoneDisplayConfig: PhoneDisplayConfig? = null
)
