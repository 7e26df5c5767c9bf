/*
 * Event carrying only the nullable id of the classroom that the feedback concerns.
 */
package com.elvilia.tutor.commondata.home.bus

data class FeedbackEvent(
    val classroomId:Long?
)
