/*
 * Source-only annotation grouping two string constants, "1" and "2", used as feed classroom type
 * codes.
 */
package com.elvilia.tutor.commondata.home.feed

@Retention(AnnotationRetention.SOURCE)
annotation class FeedClassroomType {
    companion object {
        /**
         * 预约
         */
        const val TYPE_BOOKED = "1"
        /**
         * 排课
         */
        const val NEED_CONFIRM = "2"
    }
}
