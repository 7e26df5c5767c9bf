/*
 * Names the slot status codes 1 to 5 used by classTimeStatus.
 */
package com.elvilia.tutor.commondata.home.lesson

enum class ClassTimeStatus(val status: Int) {
    TEACHER_UNAVAILABLE(5),
    STUDENT_UNAVAILABLE(4),
    LOCKED(3),
    BOOKED(2),
    AVAILABLE(1)
}
