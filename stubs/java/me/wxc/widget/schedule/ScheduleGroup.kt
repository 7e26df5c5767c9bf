// Stand-in for the me.wxc schedule view (no published coordinates): a week grid, one column a day
// and one row for each hour that has an item. Each item is a view whose text and colour the
// adapter gives (checked when selected) and whose taps go to the adapter; the header pages a week back or forward (asking
// the model's provider for the new days); the current time is drawn as a line. Not the library's code.
package me.wxc.widget.schedule

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.TextView
import kotlinx.coroutines.launch
import me.wxc.widget.base.IScheduleModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class ScheduleGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Binds items to their views and handles their taps. */
    abstract class Adapter(@JvmField val model: a) {
        abstract fun label(context: Context, item: IScheduleModel): String
        abstract fun color(context: Context, item: IScheduleModel): Int
        /** Shown checked (selected). */
        open fun isSelected(item: IScheduleModel): Boolean = false
        /** True when the item continues the block of the one before it (drawn without a gap). */
        open fun joinsPrevious(item: IScheduleModel): Boolean = false
        abstract fun onItemClick(item: IScheduleModel)
    }

    fun interface OnScrollListener {
        fun onFirstVisibleDayChanged(dayTimestamp: Long)
    }

    private val dp = resources.displayMetrics.density
    private val gridPaint = Paint().apply { color = Color.LTGRAY; strokeWidth = 1f }
    private val nowPaint = Paint().apply { color = Color.RED; strokeWidth = 2 * dp }
    private val textPaint = Paint().apply { color = Color.GRAY; textSize = 9 * resources.displayMetrics.scaledDensity }
    private val prev = headerButton("<") { page(false) }
    private val next = headerButton(">") { page(true) }
    private val dayHeaders = List(a.DAYS) { TextView(context).also { it.gravity = Gravity.CENTER; small(it); addView(it) } }
    private val itemViews = ArrayList<Pair<IScheduleModel, CheckedTextView>>()
    private var adapter: Adapter? = null
    private var scrollListener: OnScrollListener? = null
    private var items: List<IScheduleModel> = emptyList()
    private var hours: List<Int> = emptyList()

    /** The view that draws the schedule; redrawn when the time moves on. */
    val render: View get() = this

    init {
        setWillNotDraw(false)
    }

    fun setAdapter(adapter: Adapter) {
        this.adapter = adapter
        a(items)
        a()
    }

    fun setScrollListener(listener: OnScrollListener) {
        scrollListener = listener
    }

    /** Loads the days shown from the model's provider. */
    fun a() {
        val model = adapter?.model ?: return
        model.coroutineScope.launch { a(model.scheduleDataProvider(model.a, a.DAYS.toLong())) }
    }

    /** Shows these items (those of the days shown). */
    fun a(list: List<IScheduleModel>) {
        items = list.toList()
        adapter?.model?.items = items
        rebuild()
    }

    fun getFirstVisibleDayTimestamp(): Long = adapter?.model?.a ?: dayStart(System.currentTimeMillis())

    /** Turns a page, one week, if the model allows it. */
    fun page(forward: Boolean) {
        val model = adapter?.model ?: return
        if (model.m == CalendarMode.WEEK) return
        val first = Calendar.getInstance().apply { timeInMillis = model.a; add(Calendar.DAY_OF_YEAR, if (forward) a.DAYS else -a.DAYS) }
        val offset = (first.timeInMillis - model.firstDay) / a.DAY_MS
        if (offset < 0 || offset >= model.defaultDayCount) return
        model.k = forward
        model.a = first.timeInMillis
        model.b = first.apply { add(Calendar.DAY_OF_YEAR, a.DAYS) }.timeInMillis
        model.onPrefetchTick(forward)
        scrollListener?.onFirstVisibleDayChanged(model.a)
        rebuild()
        a()
    }

    private fun rebuild() {
        val first = getFirstVisibleDayTimestamp()
        val week = adapter?.model?.m == CalendarMode.WEEK
        prev.visibility = if (week) GONE else VISIBLE
        next.visibility = prev.visibility
        val format = SimpleDateFormat(if (week) "EEE" else "EEE d", Locale.ENGLISH)
        dayHeaders.forEachIndexed { i, view -> view.text = format.format(Date(dayAt(first, i))) }
        itemViews.forEach { removeView(it.second) }
        itemViews.clear()
        val shown = items.filter { dayIndex(first, it.beginTime) in 0 until a.DAYS }.sortedBy { it.beginTime }
        hours = shown.map { hourOf(it.beginTime) }.distinct().sorted()
        val adapter = adapter ?: return requestLayout()
        for (item in shown) {
            val view = CheckedTextView(context)
            small(view)
            view.setOnClickListener {
                adapter.onItemClick(item)
                bind()
            }
            itemViews.add(item to view)
            addView(view)
        }
        bind()
        requestLayout()
    }

    private fun bind() {
        val adapter = adapter ?: return
        for ((item, view) in itemViews) {
            view.text = adapter.label(context, item)
            view.isChecked = adapter.isSelected(item)
            view.setBackgroundColor(adapter.color(context, item))
        }
        invalidate()
    }

    private val headerHeight get() = (32 * dp).toInt()
    private val dayHeaderHeight get() = (20 * dp).toInt()
    private val rowHeight get() = (44 * dp).toInt()
    private val timeColumn get() = (32 * dp).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val wanted = headerHeight + dayHeaderHeight + hours.size * rowHeight
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else wanted
        setMeasuredDimension(width, height)
        val column = (width - timeColumn) / a.DAYS
        fun exact(size: Int) = MeasureSpec.makeMeasureSpec(maxOf(size, 0), MeasureSpec.EXACTLY)
        prev.measure(exact(headerHeight * 2), exact(headerHeight))
        next.measure(exact(headerHeight * 2), exact(headerHeight))
        dayHeaders.forEach { it.measure(exact(column), exact(dayHeaderHeight)) }
        for ((item, view) in itemViews) view.measure(exact(column - 2), exact(rowHeight - gap(item)))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val column = (width - timeColumn) / a.DAYS
        prev.layout(0, 0, prev.measuredWidth, headerHeight)
        next.layout(width - next.measuredWidth, 0, width, headerHeight)
        dayHeaders.forEachIndexed { i, view ->
            val x = timeColumn + i * column
            view.layout(x, headerHeight, x + column, headerHeight + dayHeaderHeight)
        }
        val first = getFirstVisibleDayTimestamp()
        for ((item, view) in itemViews) {
            val x = timeColumn + dayIndex(first, item.beginTime) * column + 1
            val y = headerHeight + dayHeaderHeight + hours.indexOf(hourOf(item.beginTime)) * rowHeight + gap(item)
            view.layout(x, y, x + view.measuredWidth, y + view.measuredHeight)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val top = (headerHeight + dayHeaderHeight).toFloat()
        val column = (width - timeColumn) / a.DAYS.toFloat()
        for (i in 0..hours.size) canvas.drawLine(timeColumn.toFloat(), top + i * rowHeight, width.toFloat(), top + i * rowHeight, gridPaint)
        for (d in 0..a.DAYS) canvas.drawLine(timeColumn + d * column, top, timeColumn + d * column, top + hours.size * rowHeight, gridPaint)
        hours.forEachIndexed { i, hour -> canvas.drawText(String.format(Locale.ENGLISH, "%02d:00", hour), 2 * dp, top + i * rowHeight + textPaint.textSize, textPaint) }
        super.dispatchDraw(canvas)
        // the current time, in today's column, within the hour rows shown
        val now = Calendar.getInstance()
        val day = dayIndex(getFirstVisibleDayTimestamp(), now.timeInMillis)
        val row = hours.indexOf(now.get(Calendar.HOUR_OF_DAY))
        if (adapter?.model?.m != CalendarMode.WEEK && day in 0 until a.DAYS && row >= 0) {
            val y = top + (row + now.get(Calendar.MINUTE) / 60f) * rowHeight
            canvas.drawLine(timeColumn + day * column, y, timeColumn + (day + 1) * column, y, nowPaint)
        }
    }

    private fun gap(item: IScheduleModel) = if (adapter?.joinsPrevious(item) == true) 0 else (2 * dp).toInt()

    private fun headerButton(text: String, onClick: () -> Unit) = TextView(context).also {
        it.text = text
        it.gravity = Gravity.CENTER
        it.setOnClickListener { onClick() }
        addView(it)
    }

    private fun small(view: TextView) = view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)

    private fun dayStart(time: Long) = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun dayAt(first: Long, index: Int) = Calendar.getInstance().apply { timeInMillis = first; add(Calendar.DAY_OF_YEAR, index) }.timeInMillis

    private fun dayIndex(first: Long, time: Long): Int {
        val start = dayStart(time)
        return (0 until a.DAYS).firstOrNull { dayAt(first, it) == start } ?: -1
    }

    private fun hourOf(time: Long) = Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.HOUR_OF_DAY)
}
