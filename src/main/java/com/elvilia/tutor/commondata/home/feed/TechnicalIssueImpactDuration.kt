/*
 * Source-retained annotation whose companion maps the duration codes 1 to 3 to readable text.
 */
package com.elvilia.tutor.commondata.home.feed

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class TechnicalIssueImpactDuration {
    companion object {
        const val LESS_THAN_1_MINUTE = 1
        const val ONE_TO_5_MINUTES = 2
        const val MORE_THAN_5_MINUTES = 3
        /**
         * Null or any code outside 1 to 3 falls to the else branch and gives "unknown"; for
         * example, 2 returns "1 to 5 minutes".
         */
        fun getDurationString(impact: Int?): String {
            return when (impact) {
                LESS_THAN_1_MINUTE -> "less than 1 minute"
                ONE_TO_5_MINUTES -> "1 to 5 minutes"
                MORE_THAN_5_MINUTES -> "more than 5 minutes"
                else -> "unknown"
            }
        }
    }
}
