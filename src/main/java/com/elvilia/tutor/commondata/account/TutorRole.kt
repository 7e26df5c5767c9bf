/*
 * Annotation kept only in source, whose companion groups three integer role constants.
 */
package com.elvilia.tutor.commondata.account

@Retention(AnnotationRetention.SOURCE)
annotation class TutorRole {
    companion object {
        const val TEACHER = 1
        const val MENTOR = 2
        const val CANDIDATE = 3
    }
}
