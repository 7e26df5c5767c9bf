/*
 * String names for the material formats, matching MaterialType codes 1 to 5; the library entry has
 * no string.
 */
package com.elvilia.tutor.commondata.home.feed

@Retention(AnnotationRetention.SOURCE)
annotation class MaterialTypeStr {
    companion object {
        const val PDF_FILE : String = "PDF"
        const val DOC_FILE : String = "DOC"
        const val PPT_FILE : String = "PPT"
        const val IMAGE_FILE : String = "IMAGE"
        const val QUIZ_FILE : String = "QUIZ"
    }
}
