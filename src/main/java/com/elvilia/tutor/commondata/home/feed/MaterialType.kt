/*
 * Integer codes for material kinds: file formats take 1 to 5, and 6 marks a material library
 * entry.
 */
package com.elvilia.tutor.commondata.home.feed

@Retention(AnnotationRetention.SOURCE)
annotation class MaterialType {
    companion object {
        const val PDF : Int = 1
        const val IMAGE : Int = 2
        const val QUIZ : Int = 3
        const val DOC : Int = 4
        const val PPT : Int = 5

        const val MATERIAL_LIBRARY: Int = 6
    }
}
