/*
 * Reads a Long intent extra on each call, and a null intent or missing key yields 0L.
 */
package com.elvilia.tutor.common.utils

import android.app.Activity

internal class IntentLongExtraGetter(
        private val activity: Activity,
        private val name: String) : () -> Long {
    override fun invoke(): Long {
        return activity.intent?.getLongExtra(name, 0L) ?: 0L
    }
}
