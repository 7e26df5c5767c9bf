/*
 * Hosts a draggable debug-log panel. Init inflates the layout, sizes the detail container to
 * display width by panelHeight, and binds a RecyclerView to the entries that logSource.filter
 * returns for filterTag and level. Listeners for clicks, drags, scrolling, the level spinner and
 * tag typing each receive this view and work through its internal fields, re-filtering via
 * refreshLogs. Window flag changes go through updateWindowFlags, which forwards them to
 * DebugWindowManager.layoutListener.
 */
package com.elvilia.tutor.debugwindow.view

import android.content.Context
import android.content.res.Resources
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.R
import com.elvilia.tutor.debugwindow.log.LogLevel
import kotlinx.coroutines.Job
import unnamed.ActionClickListener
import unnamed.DateClickListener
import unnamed.DebugViewDragListener
import unnamed.DebugWindowManager
import unnamed.DismissClickListener
import unnamed.LevelSelectedListener
import unnamed.LogAdapter
import unnamed.LogEntry
import unnamed.LogScrollListener
import unnamed.LogSource

class DebugView constructor(
    context: Context,
    internal val logSource: LogSource
) : ConstraintLayout(context, null, 0) {
    internal val clearView: TextView
    internal val hideView: TextView
    internal val tagInput: EditText
    internal val levelSpinner: Spinner
    @JvmField internal val collapseView: TextView
    @JvmField internal val detailContainer: ConstraintLayout
    internal val recyclerView: RecyclerView
    /**
     * Latest filtered snapshot; refreshLogs replaces it and hands the same list to the adapter.
     */
    internal var logs: List<LogEntry>
    internal val adapter: LogAdapter
    internal val layoutManager: LinearLayoutManager
    /**
     * Pending debounce job for tag edits; TagFilterWatcher cancels and replaces it on every
     * change.
     */
    internal var tagJob: Job? = null
    internal var downX = 0f
    internal var downY = 0f
    internal var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Null until the first debounced edit; after that it holds the trimmed input, so an empty
     * field gives an empty string, not null.
     */
    var filterTag: String? = null
    /**
     * When false, refreshLogs updates the list but leaves the scroll position alone.
     */
    internal var autoScroll = true
    var level: LogLevel = LogLevel.DEBUG

    init {
        View.inflate(context, R.layout.debug_view_layout, this)

        clearView = findViewById<TextView>(R.id.clearTv)!!
        hideView = findViewById<TextView>(R.id.hideTv)!!
        tagInput = findViewById<EditText>(R.id.tagEt)!!
        levelSpinner = findViewById<Spinner>(R.id.logLevelSp)!!
        collapseView = findViewById<TextView>(R.id.collapseTv)!!
        detailContainer = findViewById<ConstraintLayout>(R.id.detailContainer)!!
        // Width comes from the system display metrics; reassigning layoutParams makes the new size
        // take effect.
        detailContainer.layoutParams.apply {
            height = panelHeight
            width = Resources.getSystem().displayMetrics.widthPixels
            detailContainer.layoutParams = this
        }
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!

        // Filtered before the adapter is built because LogAdapter is constructed with this list.
        logs = logSource.filter(filterTag, level)
        adapter = LogAdapter(logs)
        layoutManager = LinearLayoutManager(context).apply {
            stackFromEnd = true
        }

        recyclerView.apply {
            // Qualified because inside apply a bare adapter or layoutManager would name the
            // RecyclerView's own property.
            adapter = this@DebugView.adapter
            layoutManager = this@DebugView.layoutManager
            addOnScrollListener(LogScrollListener(this@DebugView))
        }
        clearView.setOnClickListener(DismissClickListener(this, 2))
        collapseView.setOnClickListener(DateClickListener(this, 3))
        hideView.setOnClickListener(ActionClickListener(this, 1))
        levelSpinner.apply {
            adapter = ArrayAdapter.createFromResource(
                context,
                R.array.log_level,
                R.layout.log_level_adapter_item_selected_layout
            ).apply {
                setDropDownViewResource(R.layout.log_level_adapter_item_layout)
            }
            onItemSelectedListener = LevelSelectedListener(this@DebugView)
            // Posted so it runs after init finishes; position DEBUG.ordinal shows DEBUG only if
            // R.array.log_level lists the levels in LogLevel's order.
            post { setSelection(LogLevel.DEBUG.ordinal) }
        }
        tagInput.addTextChangedListener(TagFilterWatcher(this))
        collapseView.setOnTouchListener(DebugViewDragListener(this))
    }

    /**
     * Consumes back on both key down and key up, forwarding only the up event to the held
     * activity; with no activity the key is swallowed.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.action == KeyEvent.ACTION_UP) {
                DebugWindowManager.activityHolder.activityRef?.get()?.onBackPressed()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * With 50 matching entries and autoScroll on, scrolls to index 49; an empty result skips
     * scrolling.
     */
    internal fun refreshLogs(smoothScroll: Boolean) {
        logs = logSource.filter(filterTag, level)
        adapter.items = logs
        adapter.notifyDataSetChanged()
        if (logs.isNotEmpty() && autoScroll) {
            if (smoothScroll) {
                recyclerView.smoothScrollToPosition(logs.lastIndex)
            } else {
                recyclerView.scrollToPosition(logs.lastIndex)
            }
        }
    }

    companion object {
        /**
         * 300 dp in pixels from system metrics, truncated; a density of 2.75 gives 825.
         */
        internal val panelHeight: Int =
            (300f * Resources.getSystem().displayMetrics.density).toInt()

        /**
         * Overwrites all window flags rather than adding to them, and does nothing unless the
         * view's params are WindowManager.LayoutParams, as when it has been added to a window.
         */
        @JvmStatic
        fun DebugView.updateWindowFlags(flags: Int) {
            (layoutParams as? WindowManager.LayoutParams)?.apply {
                this.flags = flags
                DebugWindowManager.layoutListener?.onLayoutChanged(this@updateWindowFlags, this)
            }
        }
    }
}
