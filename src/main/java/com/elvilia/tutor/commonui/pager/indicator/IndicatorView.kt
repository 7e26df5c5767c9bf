/*
 * Draws a page indicator whose look comes from an options object that XML attributes fill in at
 * construction. A DrawerProxy built from those options both measures and draws. This view hands it
 * the measure specs, then rotates the canvas by orientation before it draws. setIndicatorOptions
 * forwards new options to the current drawer, while notifyDataChanged builds a fresh one.
 */
package com.elvilia.tutor.commonui.pager.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import com.elvilia.tutor.commonui.pager.option.IndicatorOptions
import unnamed.DrawerProxy
import unnamed.StyleableRes
import unnamed.DimensionUtil.dpToPx

/**
 * Indicator View
 */
class IndicatorView : BaseIndicatorView {
    /**
     * Assigned at the end of the three-argument constructor, which every other constructor
     * reaches, and replaced on each notifyDataChanged.
     */
    var drawer: DrawerProxy

    fun setOrientation(orientation: Int) {
        mIndicatorOptions.orientation = orientation
    }

    override fun setIndicatorOptions(options: IndicatorOptions) {
        super.setIndicatorOptions(options)
        drawer.setIndicatorOptions(options)
    }

    override fun notifyDataChanged() {
        // Rebuilt before calling super, so the base-class handling runs with a drawer made from
        // the current options.
        drawer = DrawerProxy(mIndicatorOptions)
        super.notifyDataChanged()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val options = mIndicatorOptions
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, StyleableRes.IndicatorView)
            val slideMode = ta.getInt(
                StyleableRes.IndicatorView_vpi_slide_mode,
                0
            )
            val shape = ta.getInt(StyleableRes.IndicatorView_vpi_style, 0)
            val checkedColor = ta.getColor(
                StyleableRes.IndicatorView_vpi_slider_checked_color, Color.parseColor("#6C6D72")
            )
            val normalColor = ta.getColor(
                StyleableRes.IndicatorView_vpi_slider_normal_color, Color.parseColor("#8C18171C")
            )
            val orientation = ta.getInt(
                StyleableRes.IndicatorView_vpi_orientation, 0
            )
            val radius = ta.getDimension(StyleableRes.IndicatorView_vpi_slider_radius, dpToPx(8f).toFloat())
            options.checkedSliderColor = checkedColor
            options.normalSliderColor = normalColor
            // Only writes the options, so it can run here even though drawer is not yet assigned.
            setOrientation(orientation)
            options.indicatorStyle = shape
            options.slideMode = slideMode
            // The default radius is 8dp, which gives a slider width of 16dp; the checked slider
            // gets the same width.
            options.normalSliderWidth = 2 * radius
            options.checkedSliderWidth = options.normalSliderWidth
            ta.recycle()
        }
        drawer = DrawerProxy(mIndicatorOptions)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The drawer's result replaces the size chosen by super.onMeasure.
        val measure = drawer.mIDrawer.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measure.measureWidth, measure.measureHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Orientation 1 is drawn rotated by 90 degrees, orientation 3 by 180 degrees
        if (mIndicatorOptions.orientation == 1) {
            // Both pivot coordinates use the width, so the turn is around a point half the width
            // down from the top, not the view's centre.
            canvas.rotate(90f, width / 2f, width / 2f)
        } else if (mIndicatorOptions.orientation == 3) {
            canvas.rotate(180f, width / 2f, height / 2f)
        }
        drawer.mIDrawer.onDraw(canvas)
    }
}
