/*
 * Predicate that is true for a weak reference whose activity has already been cleared.
 */
package com.elvilia.tutor.common.lifecycle

import android.app.Activity
import java.lang.ref.WeakReference

internal object LifecycleHandlerRemoveNull1 :
    Function1<WeakReference<Activity>, Boolean> {
    override fun invoke(weak: WeakReference<Activity>): Boolean {
        return weak.get() == null
    }
}
