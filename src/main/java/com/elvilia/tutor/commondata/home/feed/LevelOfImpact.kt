/*
 * Integer codes 1 to 3 for how badly an interruption affects a class, with a helper that turns a
 * code into readable text.
 */
package com.elvilia.tutor.commondata.home.feed

@Retention(AnnotationRetention.SOURCE)
annotation class LevelOfImpact {
    companion object {
        const val MINIMAL: Int = 1
        const val MEDIUM: Int = 2
        const val SEVERE: Int = 3

        /**
         * Null or any value outside 1 to 3, such as 0 or 4, falls to the else branch and returns
         * "unknown".
         */
        fun getImpactString(impact: Int?): String {
            return when (impact) {
                MINIMAL -> {
                    "Minimal interruption: minor issues; class can continue"
                }
                MEDIUM -> {
                    "Medium interruption: issues can be resolved by resetting"
                }
                SEVERE -> {
                    "Severe interruption: class cannot continue"
                }
                else -> {
                    "unknown"
                }
            }
        }
    }
}
