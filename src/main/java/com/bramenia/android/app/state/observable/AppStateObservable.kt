/*
 * Tracks whether any activity of the app is started and tells weakly held listeners when that
 * foreground state flips. One lazily created instance registers a lifecycle tracker when it is
 * built. The tracker seeds its count from the framework's activity records, read by reflection. It
 * then adds one on each start and subtracts one on each stop, skipping stops caused by
 * configuration changes. Listener calls and unsubscribe both lock the observer list.
 */
package com.bramenia.android.app.state.observable

import android.app.Activity
import android.app.Application
import android.os.Bundle
import unnamed.AppStateListener
import java.lang.ref.WeakReference

internal class AppStateObservable private constructor(application: Application) {

    var isInForeground: Boolean = false
    /**
     * Weak references let listeners be collected; a cleared entry returns null from get() and is
     * skipped when notifying.
     */
    val observers = ArrayList<WeakReference<AppStateListener>>()

    companion object {
        private lateinit var instance: AppStateObservable

        // Only the first call's application gets the callbacks registered; later calls ignore
        // their argument and return the same instance.
        fun getInstance(application: Application): AppStateObservable {
            if (!this::instance.isInitialized) {
                synchronized(this) {
                    if (!this::instance.isInitialized) {
                        instance = AppStateObservable(application)
                    }
                }
            }
            return instance
        }
    }

    init {
        application.registerActivityLifecycleCallbacks(ActivityTracker())
    }

    fun unsubscribe(observer: AppStateListener) {
        synchronized(observers) {
            // Removes every entry whose referent equals the given listener, duplicates included.
            observers.removeAll { it.get() == observer }
        }
    }

    private inner class ActivityTracker : Application.ActivityLifecycleCallbacks {

        /**
         * Seeded from live state so activities started before registration are counted; with one
         * visible activity this gives 1 and isInForeground becomes true.
         */
        private var startedCount = getStartedActivities().size
        private var isChangingConfigurations = false

        init {
            isInForeground = startedCount > 0
        }

        /**
         * Keeps the records not marked stopped; any reflection failure yields an empty list, so
         * counting starts at 0.
         */
        private fun getStartedActivities(): List<Activity> {

            return try {
                //获取主线程对象
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val activityThread =
                    activityThreadClass.getDeclaredMethod("currentActivityThread")
                activityThread.isAccessible = true
                val thread = activityThread.invoke(null)

                //获取所有的Activity集合
                val activitiesField = activityThreadClass.getDeclaredField("mActivities")
                activitiesField.isAccessible = true
                val activityMap = activitiesField.get(thread) as Map<Any, Any>
                //遍历集合获取 Activity对象
                activityMap.entries.mapNotNull { entry: Map.Entry<Any, Any> ->
                    val activityClientRecord = entry.value
                    val activityClientRecordClass: Class<*> =
                        activityClientRecord.javaClass
                    val activityField =
                        activityClientRecordClass.getDeclaredField("activity")
                    activityField.isAccessible = true
                    val stoppedField =
                        activityClientRecordClass.getDeclaredField("stopped")
                    stoppedField.isAccessible = true
                    if (stoppedField.getBoolean(activityClientRecord)) null
                    else activityField.get(activityClientRecord) as Activity
                }
            } catch (e: Exception) {
                emptyList()
            }
        }

        /**
         * Listeners hear only about crossings of zero: 0 to 1 reports true, 1 to 0 reports false,
         * 1 to 2 reports nothing.
         */
        private fun updateActivityCount(count: Int) {
            startedCount = count

            val inForeground = count > 0

            if (isInForeground != inForeground) {
                synchronized(observers) {
                    val iterator = observers.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next().get()
                        listener?.onAppStateChanged(inForeground)
                    }
                }
            }

            // Updated after notifying, so a listener reading isInForeground during its call still
            // sees the old value.
            isInForeground = inForeground
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
            // A start after a configuration-change stop only clears the flag, so the count stays
            // unchanged across the recreation.
            if (isChangingConfigurations) {
                isChangingConfigurations = false
            } else {
                updateActivityCount(startedCount + 1)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStopped(activity: Activity) {
            activity?.let {
                isChangingConfigurations = activity.isChangingConfigurations
                if (isChangingConfigurations) {
                    return
                }
                updateActivityCount(startedCount - 1)
            }
        }
    }

}
