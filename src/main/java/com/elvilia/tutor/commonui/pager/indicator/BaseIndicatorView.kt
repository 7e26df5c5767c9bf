/*
 * Holds the IndicatorOptions that subclasses draw from. Setting the options does not redraw, so
 * callers follow with notifyDataChanged, which both remeasures and repaints.
 */
package com.elvilia.tutor.commonui.pager.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.elvilia.tutor.commonui.pager.option.IndicatorOptions

/** An indicator view that draws from its [IndicatorOptions]. */
open class BaseIndicatorView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : View(context, attrs, defStyleAttr) {
    var mIndicatorOptions = IndicatorOptions()

    open fun setIndicatorOptions(options: IndicatorOptions) {
        mIndicatorOptions = options
    }

    /** Measures and draws again after the options changed. */
    open fun notifyDataChanged() {
        // Layout is requested first because new options can change the view's size.
        requestLayout()
        invalidate()
    }
}
