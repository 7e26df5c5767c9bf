/*
 * Integer codes 1 to 4 for a material's state; the annotation is kept only in source.
 */
package com.elvilia.tutor.commondata.home.feed

@Retention(AnnotationRetention.SOURCE)
annotation class MaterialStatus {
    companion object {
        const val PENDING : Int = 1
        const val READY : Int = 2
        const val ERROR : Int = 3
        const val UPLOADING : Int = 4
    }
}
