/*
 * The IntDef lets lint limit annotated Int values to these three codes; source retention means
 * nothing of it is kept at runtime.
 */
package com.elvilia.tutor.commondata.flutter

import androidx.annotation.IntDef

@IntDef(value = [PanelFeature.CAMERA, PanelFeature.IMAGE, PanelFeature.FILE])
@Retention(AnnotationRetention.SOURCE)
annotation class PanelFeature {
    companion object {
        const val CAMERA = 0
        const val IMAGE = 1
        const val FILE = 2
    }
}
