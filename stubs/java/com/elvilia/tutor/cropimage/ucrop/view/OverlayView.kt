// Stand-in for uCrop's OverlayView (the renamed crop library is not served): a centred square crop
// frame over the image, the outside dimmed; tells its listener the frame when the size changes.
package com.elvilia.tutor.cropimage.ucrop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elvilia.tutor.cropimage.ucrop.callback.OverlayViewChangeListener

open class OverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val cropRect = RectF()
    private val dimPaint = Paint().apply { color = Color.argb(0x8C, 0, 0, 0) }
    private val framePaint = Paint().apply { color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 2f }
    private var listener: OverlayViewChangeListener? = null

    fun setOverlayViewChangeListener(listener: OverlayViewChangeListener?) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The frame is always a centred square here; uCrop's overlay follows a target aspect
        // ratio, can draw a grid and lets the user drag the frame in free-style mode.
        val side = minOf(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom).toFloat()
        val left = paddingLeft + (w - paddingLeft - paddingRight - side) / 2
        val top = paddingTop + (h - paddingTop - paddingBottom - side) / 2
        cropRect.set(left, top, left + side, top + side)
        listener?.a(cropRect)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), cropRect.top, dimPaint)
        canvas.drawRect(0f, cropRect.bottom, width.toFloat(), height.toFloat(), dimPaint)
        canvas.drawRect(0f, cropRect.top, cropRect.left, cropRect.bottom, dimPaint)
        canvas.drawRect(cropRect.right, cropRect.top, width.toFloat(), cropRect.bottom, dimPaint)
        canvas.drawRect(cropRect, framePaint)
    }
}
