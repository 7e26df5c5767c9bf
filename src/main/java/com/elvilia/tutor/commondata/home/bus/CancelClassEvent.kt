/*
 * Event payload for cancelling a class: a nullable classroom id, an integer reason code and a
 * free-text extra description.
 */
package com.elvilia.tutor.commondata.home.bus

data class CancelClassEvent(
    val classroomId: Long?,
    val cancelReasonValue: Int,
    val otherDesc: String
)
