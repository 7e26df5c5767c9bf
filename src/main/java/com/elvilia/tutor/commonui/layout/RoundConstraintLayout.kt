/*
 * ConstraintLayout that clips itself and its children to a rounded rectangle whose four corner
 * radii come from XML attributes. The init block reads the radii once, onSizeChanged rebuilds the
 * clip path for each new size, and draw applies that path around the normal drawing.
 */
package com.elvilia.tutor.commonui.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.StyleableRes

/**
 * 圆角ConstraintLayout
 */
class RoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val bounds = RectF()

    /**
     * Radii in the order top-left, top-right, bottom-left, bottom-right; each defaults to 0, which
     * gives a square corner.
     */
    private val radii = floatArrayOf(0f, 0f, 0f, 0f)

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, StyleableRes.RoundConstraintLayout)
            radii[0] = ta.getDimension(StyleableRes.RoundConstraintLayout_topLeftRadius, 0f)
            radii[1] = ta.getDimension(StyleableRes.RoundConstraintLayout_topRightRadius, 0f)
            radii[2] = ta.getDimension(StyleableRes.RoundConstraintLayout_bottomLeftRadius, 0f)
            radii[3] = ta.getDimension(StyleableRes.RoundConstraintLayout_bottomRightRadius, 0f)
            ta.recycle()
        }
    }

    override fun draw(canvas: Canvas) {
        // save and restore keep the clip from applying to whatever is drawn later on the same
        // canvas.
        canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        // reset drops the rectangle built for the previous size, so shapes do not pile up in the
        // path.
        clipPath.reset()
        // addRoundRect takes the corners clockwise: top-left, top-right, bottom-right, bottom-left
        clipPath.addRoundRect(bounds, floatArrayOf(
            radii[0], radii[0],
            radii[1], radii[1],
            radii[3], radii[3],
            radii[2], radii[2]), Path.Direction.CW)
    }
}
