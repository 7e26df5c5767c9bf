/*
 * Fans application-wide activity lifecycle events out to named ActivityLifecycleAdapter instances.
 * Adapters from injectedMap are copied into allLifecycleMap, which rejects duplicate keys. One
 * ActivityCallbacks and each adapter are then registered with the Application. ActivityCallbacks
 * counts created and started activities, fires the adapters' enter, exit, foreground and
 * background hooks at count boundaries, and keeps a weak reference to the latest activity.
 */
package com.elvilia.tutor.common.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import unnamed.ActivityLifecycleAdapter
import unnamed.ActivityTracker2

/**
 * @desc: 管理所有 Activity 生命周期
 */
class ActivityLifecycleManager(
    var application: Application,
    private val injectedMap: Map<String, ActivityLifecycleAdapter>
) {

    private var currentActivity : WeakReference<Activity>? = null
    /**
     * put throws instead of overwriting, so two adapters under the same key make construction
     * fail.
     */
    val allLifecycleMap = object: HashMap<String, ActivityLifecycleAdapter>() {
        override fun put(key: String, value: ActivityLifecycleAdapter): ActivityLifecycleAdapter? {
            if (containsKey(key)) {
                throw RuntimeException("已有重名的 BaseActivityLifecycle: $key")
            } else {
                return super.put(key, value)
            }
        }
    }


    init {
        for (entry in injectedMap.entries) {
            allLifecycleMap.put(entry.key, entry.value)
        }

        // ActivityCallbacks gets the map's values view, so it calls the same adapters registered
        // below.
        application.registerActivityLifecycleCallbacks(ActivityCallbacks(allLifecycleMap.values))
        for (lifecycle in allLifecycleMap.values) {
            this.application.registerActivityLifecycleCallbacks(lifecycle)
        }
    }

    inner class ActivityCallbacks(val lifecycles: Collection<ActivityLifecycleAdapter>) : Application.ActivityLifecycleCallbacks {
        /**
         * Both counts are seeded from ActivityTracker2 rather than zero. With a nonzero seed, the
         * first onActivityCreated skips onEnteredLifecycleTracker.
         */
        private var createdCount = ActivityTracker2.startedCount
        private var startedCount = ActivityTracker2.resumedCount

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            currentActivity = WeakReference(activity)
            if (createdCount == 0) {
                for (lifecycle in lifecycles) {
                    lifecycle.onEnteredLifecycleTracker()
                }
            }
            createdCount ++
        }

        override fun onActivityDestroyed(activity: Activity) {
            createdCount --
            if (createdCount == 0) {
                for (lifecycle in lifecycles) {
                    lifecycle.onExitedLifecycleTracker()
                }
            }
            clearCurrentActivity(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivity = WeakReference(activity)
            // Foreground fires on each resume while exactly one activity is started. For example,
            // the first activity's resume follows onActivityStarted raising the count from 0 to 1.
            if (startedCount == 1) {
                for (lifecycle in lifecycles) {
                    lifecycle.onBecameForegroundTracker()
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {
            currentActivity = WeakReference(activity)
            if (startedCount == 0) {
                for (lifecycle in lifecycles) {
                    lifecycle.onActivityEntered(activity)
                }
            }
            startedCount ++
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            // When the last started activity stops, the count returns to 0 and every adapter gets
            // both the background and exited hooks.
            startedCount --
            if (startedCount == 0) {
                for (lifecycle in lifecycles) {
                    lifecycle.onBecameBackgroundTracker()
                    lifecycle.onActivityExited(activity)
                }
            }

            clearCurrentActivity(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        private fun clearCurrentActivity(activity: Activity) {
            // The reference is cleared only if it still points at this activity, so a newer
            // current activity is kept.
            if (currentActivity != null && activity == currentActivity!!.get()) {
                currentActivity = null
            }
        }
    }
}
