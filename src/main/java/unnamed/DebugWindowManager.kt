/*
 * Shows a floating debug log over one activity and keeps it fed from the logger. On first use,
 * show starts a main-thread coroutine that reads the DebugWindow logger's channel into logSource
 * and refreshes any visible view. It then adds a new DebugView to the activity's window manager.
 * hide removes that view through the weakly held activity, and toggle picks between the two by
 * whether a view is showing.
 */
package unnamed

import android.app.Activity
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.elvilia.tutor.debugwindow.view.DebugView
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The debug log window: a DebugView in a window over the activity it is shown from (the settings' debug block),
 * showing the logger's lines as they come (Logger's log channel), filtered by tag and level.
 */
object DebugWindowManager {
    class ActivityHolder {
        /**
         * Weak, so the window does not keep a finished activity in memory.
         */
        var activityRef: WeakReference<Activity>? = null
    }

    fun interface LayoutListener {
        fun onLayoutChanged(view: View, params: WindowManager.LayoutParams)
    }

    /** The activity the window is shown over; it gets the window's Back key. */
    val activityHolder = ActivityHolder()

    /** Applies a changed position or window flags of the window. */
    var layoutListener: LayoutListener? = null
    /**
     * Collects every line read from the channel, including those read while hidden, and each new
     * view is built on it.
     */
    val logSource = LogSource()
    var view: DebugView? = null
    private var reading: Job? = null

    /** Shows the window over activity, or hides it when it shows. */
    fun toggle(activity: Activity) = if (view != null) hide() else show(activity)

    fun show(activity: Activity) {
        // The reader is started only once and hide leaves it running, so lines keep arriving while
        // the window is hidden.
        if (reading == null) {
            reading = GlobalScope.launch(Dispatchers.Main) {
                // The loop suspends between entries and ends only when the channel closes.
                for (entry in Logger.tag("DebugWindow").channel) {
                    logSource.add(entry)
                    view?.refreshLogs(true)
                }
            }
        }
        activityHolder.activityRef = WeakReference(activity)
        val debugView = DebugView(activity, logSource)
        // The window is full width and content height. TYPE_APPLICATION ties it to the activity's
        // window, and FLAG_NOT_TOUCH_MODAL passes touches outside it to the activity below.
        val params = WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT)
        params.gravity = Gravity.BOTTOM
        activity.windowManager.addView(debugView, params)
        // Position and flag changes go through the window manager of the same activity that added
        // the view.
        layoutListener = LayoutListener { v, p -> activity.windowManager.updateViewLayout(v, p) }
        view = debugView
    }

    fun hide() {
        // If the activity has already been collected, nothing is removed and the view is simply
        // forgotten.
        view?.let { activityHolder.activityRef?.get()?.windowManager?.removeView(it) }
        view = null
        // Cleared so that no layout change is applied after the view is gone.
        layoutListener = null
    }
}
