/*
 * Previews one booked classroom by id, start time and student name; no field may be null.
 */
package com.elvilia.tutor.commondata.home.booking

data class BookedPreviewClassrooms(
    val classroomId: Long,
    val startTime: Long,
    val studentName: String
)
