/*
 * Source-only annotation for type uses, so it adds no runtime checks; its companion lists schedule
 * status codes as strings, with 401 to 403 kept apart from the others.
 */
package com.elvilia.tutor.commondata.home.feed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class ScheduleStatus {
    companion object {
        const val STAGED = "201"
        const val COMMITTED = "202"
        const val CONFIRMED = "203"
        const val SCHEDULED = "204"
        const val CANCEL = "404"

        const val EXPIRED = "403"
        const val ABORTED = "401"
        const val REJECTED = "402"
    }
}
