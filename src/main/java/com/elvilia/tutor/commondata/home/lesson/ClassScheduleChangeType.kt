/*
 * Maps the two schedule changes to integer codes: reschedule is 1, cancel is 2.
 */
package com.elvilia.tutor.commondata.home.lesson

enum class ClassScheduleChangeType(val value: Int) {
    RESCHEDULE(1),
    CANCEL(2)
}
