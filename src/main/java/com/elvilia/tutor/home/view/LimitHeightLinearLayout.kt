/*
 * Caps the height a LinearLayout is offered at the display height, then measures it as usual.
 */
package com.elvilia.tutor.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A LinearLayout that grows with its children but never beyond the screen's height. */
class LimitHeightLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val limit = resources.displayMetrics.heightPixels
        val size = MeasureSpec.getSize(heightMeasureSpec)
        // Example on a display 2000 px tall: AT_MOST 2400 becomes AT_MOST 2000, AT_MOST 1500 stays
        // as it is, and UNSPECIFIED becomes AT_MOST 2000.
        val spec = when (MeasureSpec.getMode(heightMeasureSpec)) {
            // An exact height from the parent is kept even when it is taller than the display.
            MeasureSpec.EXACTLY -> heightMeasureSpec
            MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(minOf(size, limit), MeasureSpec.AT_MOST)
            else -> MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, spec)
    }
}
