/*
 * Each call converts the activity intent's string extra under name into a T with toObject. It
 * returns null when that string is absent or empty.
 */
package com.elvilia.tutor.common.utils

import android.app.Activity
import com.zensazo.android.common.json.IJsonable

internal class ActivityObjectArgumentGetter<out T : IJsonable>(
        private val activity: Activity,
        private val name: String) : () -> T? {
    override operator fun invoke(): T? {
        val data = activity.intent?.extras?.getString(name)
        if (data.isNullOrEmpty()) {
            return null
        } else {
            // Every Throwable from toObject is caught and becomes null.
            return try {
                data.toObject<T>()
            } catch (e: Throwable) {
                null
            }
        }
    }
}
