/*
 * Source-retained annotation whose companion lists nine uploader role codes as the integers 1 to
 * 9. With SOURCE retention, uses of the annotation are dropped at compile time and only the
 * constants remain.
 */
package com.elvilia.tutor.commondata.home.feed

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class UploaderRole {
    companion object {
        const val TEACHER = 1
        const val STUDENT = 2
        const val CANDIDATE = 3
        const val MENTOR = 4
        const val CONSULTANT_STUDENT = 5
        const val CONSULTANT = 6
        const val AUTO_INTRO_CLASS = 7
        const val TOPIC_MATERIALS = 8
        const val HOMEWORK_AUTO_PDF = 9
    }
}
