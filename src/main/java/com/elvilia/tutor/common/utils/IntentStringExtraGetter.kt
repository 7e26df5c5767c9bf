/*
 * Reads a String intent extra on each call, or null when the intent or key is missing.
 */
package com.elvilia.tutor.common.utils

import android.app.Activity

internal class IntentStringExtraGetter(
        private val activity: Activity,
        private val name: String) : () -> String? {
    override fun invoke(): String? {
        return activity.intent?.getStringExtra(name)
    }
}
