/*
 * Each call reads the intent extra under name and falls back to defaultValue when the intent,
 * extras bundle or key is missing.
 */
package com.elvilia.tutor.common.utils

import android.app.Activity

internal class ActivityArgumentWithDefaultGetter<out T>(
    private val activity: Activity,
    private val name: String,
    private val defaultValue: T) : () -> T {
    override operator fun invoke(): T {
        // T is erased, so as? performs no type test here, and only a null result selects
        // defaultValue.
        @Suppress("UNCHECKED_CAST")
        return (activity.intent?.extras?.get(name) as? T) ?: defaultValue
    }
}
