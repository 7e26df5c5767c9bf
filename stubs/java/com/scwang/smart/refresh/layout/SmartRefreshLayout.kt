// Stand-in for SmartRefreshLayout (a pull-to-refresh layout; the library is not served): holds one
// content view and an optional header (a RefreshHeaderComponent child), pulls the content down,
// calls the refresh listener and keeps the refreshing state until finishRefresh().
package com.scwang.smart.refresh.layout

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.scwang.smart.refresh.layout.constant.RefreshState
import unnamed.RefreshHeaderComponent
import unnamed.RefreshKernelComponent
import unnamed.RefreshLayoutComponent

open class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs), RefreshLayoutComponent, RefreshKernelComponent {

    fun interface OnRefreshListener {
        fun onRefresh(refreshLayout: RefreshLayoutComponent)
    }

    private var header: RefreshHeaderComponent? = null
    private var content: View? = null
    private var refreshListener: OnRefreshListener? = null
    private var state = RefreshState.None
    private var enableRefresh = true
    private var initialized = false
    /** How far the content is pulled down. */
    private var offset = 0
    private var downY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is RefreshHeaderComponent && header == null) header = child else if (content == null) content = child
        }
    }

    override fun getState(): RefreshState = state

    override fun getRefreshLayout(): RefreshLayoutComponent = this

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        refreshListener = listener
    }

    fun setEnableRefresh(enabled: Boolean) {
        enableRefresh = enabled
    }

    /** Shows the header and calls the listener, as a finished pull would; false if not idle. */
    fun autoRefresh(): Boolean {
        if (state != RefreshState.None || !enableRefresh) return false
        setState(RefreshState.PullDownToRefresh)
        startRefresh()
        return true
    }

    fun finishRefresh(): SmartRefreshLayout = finishRefresh(true)

    /** Ends a refresh; the header stays for the time its onFinish asks, then the content returns. */
    fun finishRefresh(success: Boolean): SmartRefreshLayout {
        if (state != RefreshState.Refreshing) return this
        setState(RefreshState.RefreshFinish)
        val delay = header?.onFinish(this, success) ?: 0
        // through the main looper, so it also ends while the layout is not attached
        Handler(Looper.getMainLooper()).postDelayed({
            if (state == RefreshState.RefreshFinish) {
                moveTo(0)
                setState(RefreshState.None)
            }
        }, delay.toLong())
        return this
    }

    private fun headerHeight(): Int = header?.getView()?.measuredHeight ?: 0

    private fun setState(newState: RefreshState) {
        val old = state
        if (old == newState) return
        state = newState
        header?.onStateChanged(this, old, newState)
    }

    private fun startRefresh() {
        moveTo(headerHeight())
        setState(RefreshState.Refreshing)
        header?.onStartAnimator(this, headerHeight(), headerHeight() * 2)
        refreshListener?.onRefresh(this)
    }

    private fun moveTo(newOffset: Int) {
        offset = newOffset
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            width = maxOf(width, child.measuredWidth)
            if (child === content) height = child.measuredHeight
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val headerView = header?.getView()
        if (!initialized && headerView != null) {
            initialized = true
            header?.onInitialized(this, headerHeight(), headerHeight() * 2)
        }
        content?.layout(0, offset, r - l, offset + (b - t))
        headerView?.layout(0, offset - headerHeight(), r - l, offset)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val canPull = enableRefresh && state == RefreshState.None && content?.canScrollVertically(-1) != true
                if (canPull && ev.y - downY > touchSlop) return true
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return enableRefresh && state == RefreshState.None
            MotionEvent.ACTION_MOVE -> {
                if (state != RefreshState.None && state != RefreshState.PullDownToRefresh) return false
                val pulled = maxOf(0, ((event.y - downY) / 2).toInt())
                setState(RefreshState.PullDownToRefresh)
                header?.onMoving(true, if (headerHeight() > 0) pulled.toFloat() / headerHeight() else 1f, pulled, headerHeight(), headerHeight() * 2)
                moveTo(pulled)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (state != RefreshState.PullDownToRefresh) return false
                header?.onReleased(this, headerHeight(), headerHeight() * 2)
                if (offset >= headerHeight()) {
                    startRefresh()
                } else {
                    moveTo(0)
                    setState(RefreshState.None)
                }
                return true
            }
        }
        return false
    }
}
