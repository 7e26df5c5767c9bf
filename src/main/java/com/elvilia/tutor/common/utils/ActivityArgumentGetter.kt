/*
 * Each call reads the intent extra under name and returns it cast to T. A missing intent, extras
 * bundle or key gives null even for a non-null T, and the erased cast checks nothing.
 */
package com.elvilia.tutor.common.utils

import android.app.Activity

internal class ActivityArgumentGetter<out T>(
        private val activity: Activity,
        private val name: String) : () -> T {
    override operator fun invoke(): T {
        @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
        return activity.intent?.extras?.get(name) as T
    }
}
