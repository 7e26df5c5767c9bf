/*
 * StringDef-checked class type codes, "1" for TRIAL and "2" for LONG_TERM, kept source-only.
 */
package com.elvilia.tutor.commondata.home.feed

import androidx.annotation.StringDef

@StringDef(
    ClassType.TRIAL,
    ClassType.LONG_TERM
)

@Retention(AnnotationRetention.SOURCE)
annotation class ClassType {
    companion object {
        const val TRIAL = "1"
        const val LONG_TERM = "2"
    }
}
