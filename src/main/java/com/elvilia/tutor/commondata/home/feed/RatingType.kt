/*
 * Source-only annotation whose companion lists integer rating kinds: star, text and label.
 */
package com.elvilia.tutor.commondata.home.feed

@Retention(AnnotationRetention.SOURCE)
annotation class RatingType {
    companion object {
        const val STAR = 1
        const val TEXT = 2
        const val LABEL = 3
    }
}
