/*
 * Shares the measuring logic of indicator drawers. A subclass gives the width of the first slider,
 * and measuring adds one normal slider plus one gap for each further page.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.graphics.Paint
import com.elvilia.tutor.commonui.pager.option.IndicatorOptions

/** Base of the indicator drawers: the options, a paint, and the slider sizes. */
abstract class IndicatorDrawer(var indicatorOptions: IndicatorOptions) : IDrawer {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val argbEvaluator: ArgbEvaluator? = ArgbEvaluator()

    /** The wider of the two slider widths. */
    val viewSize: Float
        get() = maxOf(indicatorOptions.normalSliderWidth, indicatorOptions.checkedSliderWidth)

    /** The width of a normal slider. */
    val viewWidth: Float
        get() = indicatorOptions.normalSliderWidth

    /** Width taken by the first slider; each further page adds a slider and a gap. */
    abstract fun getIndicatorWidth(): Int

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int): IDrawer.MeasureResult {
        val options = indicatorOptions
        // Kept at 0 or more, so an empty pager measures as the first slider alone.
        val pages = maxOf(options.pageSize - 1, 0)
        // With a first slider of 20, normal width 10, gap 5 and 3 pages: 20 + 2 × (10 + 5) = 50.
        val width = getIndicatorWidth() + pages * (options.normalSliderWidth + options.sliderGap)
        // The width is cut to an Int, and the first-slider width is returned as the height too.
        return IDrawer.MeasureResult(width.toInt(), getIndicatorWidth())
    }
}
