/*
 * Remembers the last started activity through a weak reference, so a finished activity can still
 * be garbage-collected, and forwards the app's foreground and background events to it.
 */
package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Hands ActivityLifecycleManager's foreground and background events to the activity started last,
 * when it is a ForegroundCallback (the home screen).
 */
class ForegroundAdapter : ActivityLifecycleAdapter() {
    private var started: WeakReference<Activity>? = null

    override fun onActivityStarted(activity: Activity) {
        started = WeakReference(activity)
    }

    override fun onBecameForegroundTracker() {
        // An activity that is gone, or that is not a ForegroundCallback, gets nothing.
        started?.get()?.let { (it as? ForegroundCallback)?.onForeGround(it) }
    }

    override fun onBecameBackgroundTracker() {
        started?.get()?.let { (it as? ForegroundCallback)?.onBackground(it) }
    }
}
