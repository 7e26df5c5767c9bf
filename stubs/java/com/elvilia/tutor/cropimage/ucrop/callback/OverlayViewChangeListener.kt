// Stand-in for uCrop's overlay callback (the renamed crop library is not served): told the crop
// rectangle whenever the overlay changes it.
package com.elvilia.tutor.cropimage.ucrop.callback

import android.graphics.RectF

interface OverlayViewChangeListener {
    fun a(cropRect: RectF)
}
