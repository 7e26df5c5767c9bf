/*
 * Draws a circular progress ring behind an inflated percentage label, with colours, stroke width
 * and text style read from XML attributes during construction. Setting progress schedules a
 * redraw, and onDraw paints a full track circle, then an arc clockwise from the top whose sweep is
 * proportional to progress, and refreshes the label text.
 */
package com.elvilia.tutor.commonui.progress

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat.getColor
import com.elvilia.tutor.commonui.databinding.LayoutProgressTextBinding
import com.elvilia.tutor.R
import unnamed.StyleableRes

class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: LayoutProgressTextBinding

    // 设置进度
    var progress = 0
        set(value) {
            field = value
            if (field > 100) {
                field = 100
            }
            postInvalidate()
        }

    /**
     * Divisor for the sweep angle, so progress 100 maps to a full 360 degrees.
     */
    private val maxProgress = 100

    // 底层的圆进度条
    private var trackPaint: Paint? = null

    @ColorInt
    private var roundColor = 0
    private var progressPaint: Paint? = null

    @ColorInt
    private var roundProgressColor = 0

    private var roundWidth = 0f
    private var arcRect: RectF? = null

    init {
        // The label layout is attached as a child of this view.
        binding = LayoutProgressTextBinding.inflate(LayoutInflater.from(getContext()), this, true)
        // A FrameLayout skips onDraw unless told otherwise; the ring and label are drawn there.
        setWillNotDraw(false)

        roundColor = getColor(context, R.color.epoch_color_11)
        roundProgressColor = getColor(context, R.color.epoch_theme_color)
        // 2dp 换算为像素并取整
        roundWidth = (context.resources.displayMetrics.density * 2f + 0.5f).toInt().toFloat()

        val typedArray =
            context.obtainStyledAttributes(attrs, StyleableRes.CircleProgressView)
        roundColor = typedArray.getColor(
            StyleableRes.CircleProgressView_roundColor,
            getColor(context, R.color.epoch_color_11)
        )
        roundProgressColor = typedArray.getColor(
            StyleableRes.CircleProgressView_roundProgressColor,
            getColor(context, R.color.epoch_theme_color)
        )
        binding.tvProgress.setTextColor(
            typedArray.getColor(
                StyleableRes.CircleProgressView_textColor,
                getColor(context, R.color.epoch_theme_color)
            )
        )
        binding.tvProgress.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimension(StyleableRes.CircleProgressView_textSize, 8f)
        )
        binding.tvProgress.visibility =
            if (typedArray.getBoolean(StyleableRes.CircleProgressView_showText, true)) View.VISIBLE else View.GONE
        // The attribute dimension in pixels, or 2 pixels when absent, replaces the value computed
        // above; both paints use this width.
        roundWidth =
            typedArray.getDimension(StyleableRes.CircleProgressView_roundWidth, 2f)
        typedArray.recycle()
        trackPaint = Paint()
        trackPaint?.color = roundColor
        trackPaint?.isAntiAlias = true //消除锯齿
        trackPaint?.style = Paint.Style.STROKE //空心
        trackPaint?.strokeWidth = roundWidth
        progressPaint = Paint()
        progressPaint?.color = roundProgressColor
        progressPaint?.isAntiAlias = true
        progressPaint?.style = Paint.Style.STROKE
        progressPaint?.strokeWidth = roundWidth
    }

    @SuppressLint("SetTextI18n")
    override fun onDraw(canvas: Canvas) {
        // Only the width is used for both axes, so the ring is laid out as if the view were
        // square.
        val w = width

        // 以圆心走为基准
        val center = (w / 2).toFloat()
        // 由于画圆环的时候跨度为roundWidth, 所以半径跨度减少
        val radius = center - roundWidth / 2

        // The arc bounds are built on the first draw and reused on later draws.
        if (arcRect == null) {
            // 外接矩形宽高为半径的两倍
            arcRect = RectF(
                center - radius,
                center - radius,
                center + radius,
                center + radius
            )
        }
        trackPaint?.let {
            canvas.drawCircle(center, center, radius, it)
        }

        if (arcRect != null && progressPaint != null) {
            // Integer arithmetic truncates: progress 25 gives 25 * 360 / 100 = 90 degrees, and
            // progress 33 gives 11880 / 100 = 118.
            val sweepAngle = progress * 360 / maxProgress
            // -90 degrees starts the arc at the top; the positive sweep runs clockwise, and
            // useCenter false draws only the stroke.
            canvas.drawArc(arcRect!!, -90f, sweepAngle.toFloat(), false, progressPaint!!)
        }

        // Updated on every draw so the label follows progress after each invalidate.
        binding.tvProgress.text = "$progress%"
    }
}
