// Stand-in for the me.wxc schedule view (no published coordinates): a week grid, one column a day
// and one row an hour, that draws each item it is given as a block over its time span.
package me.wxc.widget.schedule

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import me.wxc.widget.base.IScheduleModel
import java.util.Calendar

open class ScheduleGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val days = 7
    private val hourHeight = 48 * resources.displayMetrics.density
    private val gridPaint = Paint().apply { color = Color.LTGRAY; strokeWidth = 1f }
    private val itemPaint = Paint().apply { color = Color.rgb(0x4C, 0x8B, 0xF5) }
    private var items: List<IScheduleModel> = emptyList()

    /** The view that draws the schedule; redrawn when the time moves on. */
    val render: View get() = this

    init {
        setWillNotDraw(false)
    }

    /** Shows these items (the current ones again when called without). */
    fun a(list: List<IScheduleModel> = items) {
        items = list.toList()
        requestLayout()
        invalidate()
    }

    /** Midnight of the day of the first item, or today: the first column. */
    private fun firstDay(): Long = Calendar.getInstance().apply {
        items.minOfOrNull { it.beginTime }?.takeIf { it > 0 }?.let { timeInMillis = it }
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED)
            setMeasuredDimension(measuredWidth, (24 * hourHeight).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dayWidth = width.toFloat() / days
        for (h in 0..24) canvas.drawLine(0f, h * hourHeight, width.toFloat(), h * hourHeight, gridPaint)
        for (d in 0..days) canvas.drawLine(d * dayWidth, 0f, d * dayWidth, 24 * hourHeight, gridPaint)
        val start = firstDay()
        val hourMs = 3_600_000f
        for (item in items) {
            if (item.endTime <= item.beginTime) continue
            val day = ((item.beginTime - start) / 86_400_000L).toInt()
            if (day !in 0 until days) continue
            val top = (item.beginTime - start - day * 86_400_000L) / hourMs * hourHeight
            val bottom = top + (item.endTime - item.beginTime) / hourMs * hourHeight
            canvas.drawRect(day * dayWidth + 2, top + 1, (day + 1) * dayWidth - 2, bottom - 1, itemPaint)
        }
    }
}
