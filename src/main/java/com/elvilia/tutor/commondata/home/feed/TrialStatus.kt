/*
 * Source-retained annotation whose companion holds five trial status codes as the strings "1" to
 * "5", not as integers.
 */
package com.elvilia.tutor.commondata.home.feed

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class TrialStatus {
    companion object {
        const val UNSCHEDULED = "1"
        const val SCHEDULED = "2"
        const val CLASS_ABNORMAL = "3"
        const val FOLLOWING = "4"
        const val PURCHASED = "5"
    }
}
