/*
 * Switches between the layout's own children and lazily inflated state views. showStatus is the
 * single path. It records the status, inflates or reuses the view for a non-content state, wires
 * the retry ids on the error view and lets stateChangedHandler attach the view. It then makes only
 * that state's view visible, shows or hides all other children, and finally runs the loading or
 * empty hook. showContent, showLoading, refreshState and show all go through it.
 */
package com.elvilia.tutor.commonui.statelayout

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.elvilia.tutor.commonui.R

/**
 * Shows its own children as the content, or a loading, empty or error view in their place.
 * The state views are the common layout_global_* layouts; [stateChangedHandler] attaches and
 * removes them.
 */
open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as CONTENT without running showStatus, so loaded stays false until the content is
     * shown through showStatus.
     */
    var status: Status = Status.CONTENT
        private set

    /** True once the content has been shown. */
    var loaded: Boolean = false
        private set

    @set:JvmName("assignStateChangedHandler")
    var stateChangedHandler: StateChangedHandler = StateChangedHandler.AddViewHandler

    /** Ids in the error view that start loading again. */
    @set:JvmName("assignRetryIds")
    var retryIds: IntArray = intArrayOf()

    /**
     * One view per state, inflated the first time that state is shown and reused after that.
     */
    private val stateViews = HashMap<Status, View>()
    private var onLoading: (() -> Unit)? = null
    private var onEmpty: ((Any?) -> Unit)? = null
    /**
     * Applied in stateView to views inflated later. setTopMargin also updates the views that
     * already exist.
     */
    private var topMargin = 0

    fun setStateChangedHandler(handler: StateChangedHandler) {
        stateChangedHandler = handler
    }

    fun setRetryIds(ids: IntArray) {
        retryIds = ids
    }

    fun setRetryIds(id: Int) {
        retryIds = intArrayOf(id)
    }

    fun setRetryId(id: Int) = setRetryIds(id)

    fun setRetryViewId(id: Int) = setRetryIds(id)

    /** Runs each time the loading state is entered. */
    fun onLoading(block: () -> Unit) {
        onLoading = block
    }

    fun setOnLoading(block: () -> Unit) = onLoading(block)

    /** Runs each time the empty state is entered, with the argument given to [showStatus]. */
    fun onEmpty(block: (Any?) -> Unit) {
        onEmpty = block
    }

    fun setOnEmpty(block: (Any?) -> Unit) = onEmpty(block)

    /** Top margin of the state views, in pixels. */
    fun setTopMargin(margin: Int) {
        topMargin = margin
        stateViews.values.forEach { (it.layoutParams as? LayoutParams)?.topMargin = margin }
    }

    fun setRoundedBackground(
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f,
        colorRes: Int
    ) {
        background = GradientDrawable().apply {
            // GradientDrawable takes an x and a y radius per corner, clockwise from top left, so
            // each radius appears twice.
            cornerRadii = floatArrayOf(
                topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
            )
            setColor(ContextCompat.getColor(context, colorRes))
        }
    }

    fun showContent() = showStatus(Status.CONTENT, null)

    fun showLoading() = showStatus(Status.LOADING, null)

    /** Shows the current state again, the loading state when nothing has been loaded yet. */
    fun refreshState() = showStatus(if (loaded) status else Status.LOADING, null)

    fun show(status: Status, arg: Any?) = showStatus(status, arg)

    fun showStatus(status: Status = Status.LOADING, arg: Any? = null) {
        this.status = status
        if (status != Status.CONTENT) {
            val view = stateView(status)
            if (status == Status.ERROR) {
                // Listeners are set again on every error show. A click switches to loading, which
                // runs onLoading.
                for (id in retryIds) view.findViewById<View>(id)?.setOnClickListener { showLoading() }
            }
            stateChangedHandler.attachView(this, view, status, arg)
        } else {
            loaded = true
        }
        // onStatusChanged is called for every inflated view, not only the one being shown.
        for ((viewStatus, view) in stateViews.entries.toList()) {
            view.visibility = if (viewStatus == status) View.VISIBLE else View.GONE
            stateChangedHandler.onStatusChanged(this, view, status, arg)
        }
        val contentVisibility = if (status == Status.CONTENT) View.VISIBLE else View.GONE
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Every other child counts as content, so children added later also follow the content
            // visibility.
            if (child !in stateViews.values) child.visibility = contentVisibility
        }
        when (status) {
            Status.LOADING -> onLoading?.invoke()
            Status.EMPTY -> onEmpty?.invoke(arg)
            else -> Unit
        }
    }

    /**
     * Any status other than EMPTY and ERROR maps to the loading layout. CONTENT never reaches
     * here, because showStatus only calls this for other states.
     */
    private fun stateView(status: Status): View = stateViews.getOrPut(status) {
        val layout = when (status) {
            Status.EMPTY -> R.layout.layout_global_empty
            Status.ERROR -> R.layout.layout_global_error
            else -> R.layout.layout_global_loading
        }
        // Inflated without attaching; placing the view is left to stateChangedHandler.attachView.
        LayoutInflater.from(context).inflate(layout, this, false).also { view ->
            view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                .apply { topMargin = this@StateLayout.topMargin }
        }
    }
}
