/*
 * Defines the allowed class status codes as string constants and ties them into a StringDef
 * annotation, so lint can flag other strings passed where @ClassStatus is expected. The codes run
 * from "1" to "10" plus "20", and with SOURCE retention the annotation is dropped after
 * compilation.
 */
package com.elvilia.tutor.commondata.home.feed

import androidx.annotation.StringDef

@StringDef(
    ClassStatus.BOOKED,
    ClassStatus.ONGOING,
    ClassStatus.AS_SCHEDULE,
    ClassStatus.STUDENT_NOT_SHOW,
    ClassStatus.TEACHER_NOT_SHOW,
    ClassStatus.STUDENT_CANCELLED,
    ClassStatus.STUDENT_CANCELLED_24H,
    ClassStatus.TEACHER_CANCELLED,
    ClassStatus.TEACHER_CANCELLED_24H,
    ClassStatus.TEACHER_CANCELLED_2H,
    ClassStatus.TEACHER_CANCELLED_7D
)

@Retention(AnnotationRetention.SOURCE)
annotation class ClassStatus {
    companion object {
        const val BOOKED = "1"
        const val ONGOING = "2"
        const val AS_SCHEDULE = "3"
        const val STUDENT_NOT_SHOW = "4"
        const val TEACHER_NOT_SHOW = "5"
        const val STUDENT_CANCELLED = "6"
        const val STUDENT_CANCELLED_24H = "7"
        const val TEACHER_CANCELLED = "8"
        const val TEACHER_CANCELLED_24H = "9"
        const val TEACHER_CANCELLED_2H = "10"
        const val TEACHER_CANCELLED_7D = "20"
    }
}
