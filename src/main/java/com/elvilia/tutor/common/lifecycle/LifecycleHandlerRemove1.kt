/*
 * Predicate matching a weak reference whose referent equals the given activity; a cleared
 * reference yields null and does not match.
 */
package com.elvilia.tutor.common.lifecycle

import android.app.Activity
import java.lang.ref.WeakReference

internal class LifecycleHandlerRemove1(private val activity: Activity) :
    Function1<WeakReference<Activity>, Boolean> {
    override fun invoke(weak: WeakReference<Activity>): Boolean {
        val tmpActivity = weak.get()
        return tmpActivity == activity
    }
}
