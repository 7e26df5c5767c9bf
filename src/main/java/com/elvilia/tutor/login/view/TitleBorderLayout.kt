/*
 * Draws a rounded frame around its children, with a title set into the gap in the top edge. The
 * constructor reads colour, size, position and title attributes into three paints and backing
 * fields, and the property setters change those and request layout. onDraw measures the title and
 * places the top line one third of the text height down. It then draws straight border segments
 * with quarter arcs at the corners, leaving the top line open where the title text sits. onDraw
 * also records the height of the framed area, which borderPaneHeight reports.
 */
package com.elvilia.tutor.login.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import com.elvilia.tutor.R
import com.zensazo.android.common.layout.YtkLinearLayout
import unnamed.DimensionUtil

/**
 * 带标题的圆角边框布局
 */
class TitleBorderLayout : YtkLinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // A ViewGroup skips onDraw by default; clearing this flag is what makes the frame draw at
        // all.
        setWillNotDraw(false)
        borderPaint.strokeCap = Paint.Cap.ROUND
        titlePaint.density = resources.displayMetrics.density

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBorderLayout)
        _title = typedArray.getText(3)
        titlePaint.color = typedArray.getColor(5, Color.BLACK)
        val textSize = typedArray.getDimension(6, 0f)
        // A zero or missing size keeps the TextPaint's default text size.
        if(textSize > 0) {
            titlePaint.textSize = textSize
        }
        // If the attribute is missing this gives -1, which onDraw treats as unset and replaces
        // with 20dp.
        _titlePosition = typedArray.getDimensionPixelSize(4, -1)
        // If the attributes are missing, the border defaults to 1px thick and the corner radius to
        // 10px.
        _borderSize = typedArray.getDimensionPixelSize(2, 1).toFloat()
        borderMargin = typedArray.getDimensionPixelSize(1, 10).toFloat()
        val borderColor = typedArray.getColor(0, Color.BLACK)
        this.borderPaint.color = borderColor
        // The lines and the arcs share one stroke width, so the corners join the straight segments
        // evenly.
        this.borderPaint.strokeWidth = borderSize
        this.arcPaint.isAntiAlias = true
        this.arcPaint.color = borderColor
        this.arcPaint.style = Paint.Style.STROKE
        this.arcPaint.strokeWidth = borderSize
        typedArray.recycle()
    }

    /**
     * 标题
     */
    var title: CharSequence?
        get() = _title
        set(value) {
            _title = value
            requestLayout()
        }
    var borderColor: Int
        get() {
            return this.borderPaint.color
        }
        set(borderColor) {
            this.borderPaint.color = borderColor
            this.arcPaint.color = borderColor
            requestLayout()
        }
    var titleColor: Int
        get() {
            return titlePaint.color
        }
        set(color) {
            this.titlePaint.color = color
            requestLayout()
        }
    var titleTextSize: Float
        get() {
            return titlePaint.textSize
        }
        set(size) {
            this.titlePaint.textSize = size
            requestLayout()
        }
    /**
     * 边框区域的高度
     */
    val borderPaneHeight: Int
        get() = borderPaneHeight2

    /**
     * 标题在x轴上的位置
     */
    var titlePosition: Int
        get() = _titlePosition
        set(value) {
            _titlePosition = value
            requestLayout()
        }
    /**
     * 画笔
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var _title: CharSequence? = null
    private var _titlePosition: Int = 0
    var borderSize: Float
        get() = _borderSize
        set(value) {
            _borderSize = value
            requestLayout()
        }
    private var _borderSize: Float = 0F
    /**
     * 边框圆角半径
     */
    private var borderMargin: Float = 0F
    /**
     * This is written only in onDraw, so it stays 0 until the first draw.
     */
    private var borderPaneHeight2: Int = 0

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val fontMetrics = titlePaint.fontMetrics
        titlePaint.typeface = Typeface.createFromAsset(context.assets, "fonts/Medium.ttf")
        val titleHeight = fontMetrics.descent - fontMetrics.ascent
        // The title height is split into thirds: the top line is centred at one third and the text
        // baseline sits at two thirds. For example, ascent -30 and descent 9 give a height of 39
        // and a fraction of 13, so the baseline falls at 26.
        val titleFraction = titleHeight / 3
        val titleTxt = title ?: ""
        val titleWidth = Layout.getDesiredWidth(titleTxt, titlePaint)
        val width = width
        val height = height
        // This also catches a title that would run past the right edge: with a width of 300, a
        // position of 250 and a title width of 80, the sum 330 is over 300, so the position is
        // reset.
        if (titlePosition <= 0 || titlePosition + titleWidth > width) {
            // 直接修改位置，不触发重新布局
            _titlePosition = DimensionUtil.dpToPx(20)
        }
        // The top line is centred on titleFraction. For example, a fraction of 13 and a border of
        // 2 put its upper edge at 12.
        val top = titleFraction - borderSize / 2
        // This is the distance from the top line to the bottom, rounded up; a height of 100 with
        // top 12 gives 88.
        borderPaneHeight2 = Math.ceil((height - top).toDouble()).toInt()
        // 左边框的偏移量
        val hLeftOffset = borderMargin
        // 右边框的偏移量
        val hRightOffset = (width).toFloat() - borderMargin
        // The top line is drawn in two pieces, from the left margin to the title start and from
        // the title end to the right margin, so the gap is exactly titleWidth.
        canvas.drawRect(hLeftOffset, top, titlePosition.toFloat(), top + borderSize, borderPaint)
        canvas.drawText(titleTxt.toString(), titlePosition.toFloat(), (titleFraction * 2).toFloat(), titlePaint)
        canvas.drawRect((titlePosition + titleWidth), top, hRightOffset, top + borderSize, borderPaint)
        // The side lines start borderMargin below the top line and end borderMargin above the
        // bottom, so the corner arcs fill the space left between them.
        canvas.drawRect(0f, top + borderMargin, borderSize, height - borderMargin, borderPaint)
        canvas.drawRect(width - borderSize, top + borderMargin, width.toFloat(), height - borderMargin, borderPaint)
        canvas.drawRect(hLeftOffset, height - borderSize, (width) - borderMargin, height.toFloat(), borderPaint)

        // 左上角圆角
        canvas.drawArc(RectF(borderSize / 2, top + borderSize / 2, borderSize / 2 + borderMargin * 2, top + borderSize / 2 + borderMargin * 2), 180f, 90f, false, arcPaint)
        // 右上角圆角
        canvas.drawArc(RectF(width - borderMargin * 2 - borderSize / 2, top + borderSize / 2, width - borderSize / 2, top + borderSize / 2 + borderMargin * 2), 0f, -90f, false, arcPaint)
        // 左下角圆角
        canvas.drawArc(RectF(borderSize / 2, height - borderMargin * 2 - borderSize / 2, borderSize / 2 + borderMargin * 2, height - borderSize / 2), 90f, 90f, false, arcPaint)
        // 右下角圆角
        canvas.drawArc(RectF(width - borderMargin * 2 - borderSize / 2, height - borderMargin * 2 - borderSize / 2, width - borderSize / 2, height - borderSize / 2), 0f, 90f, false, arcPaint)
    }
}
