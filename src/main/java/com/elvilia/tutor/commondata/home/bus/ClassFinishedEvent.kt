/*
 * Event signalling that a class has finished, identified only by a nullable classroom id.
 */
package com.elvilia.tutor.commondata.home.bus

data class ClassFinishedEvent(
    val classroomId:Long?
)
