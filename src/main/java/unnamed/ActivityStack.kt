/*
 * Keeps weak references to every created activity, inserted at index 0 so iteration runs newest
 * first; ActivityTracker walks this list to find the top activity. Weak references let a forgotten
 * entry be collected, and each destroy also prunes entries already cleared.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The app's open activities, newest first. Filled once registered with
 * Application.registerActivityLifecycleCallbacks.
 */
object ActivityStack : Application.ActivityLifecycleCallbacks {
    val activities = mutableListOf<WeakReference<Activity>>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(0, WeakReference(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        // E.g. a list [B, cleared, A] with A destroyed becomes [B].
        activities.removeAll { it.get() == null || it.get() == activity }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
