// Stand-in for uCrop's GestureCropImageView (the renamed crop library is not served): shows the
// image scaled to cover the crop rectangle and centred on it.
package com.elvilia.tutor.cropimage.ucrop.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class GestureCropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val cropRect = RectF()

    init {
        scaleType = ScaleType.MATRIX
    }

    /**
     * Fits the image once per call; uCrop's view also lets the user pinch, rotate and drag it.
     */
    fun setCropRect(rect: RectF) {
        cropRect.set(rect)
        val image = drawable ?: return
        if (image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return
        val scale = maxOf(rect.width() / image.intrinsicWidth, rect.height() / image.intrinsicHeight)
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(rect.centerX() - image.intrinsicWidth * scale / 2, rect.centerY() - image.intrinsicHeight * scale / 2)
        }
    }
}
