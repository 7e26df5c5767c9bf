/*
 * Reads a String array intent extra on each call, or null when the intent or key is missing.
 */
package com.elvilia.tutor.common.utils

import android.app.Activity

internal class IntentStringArrayExtraGetter(
        private val activity: Activity,
        private val name: String) : () -> Array<String>? {
    override fun invoke(): Array<String>? {
        return activity.intent?.getStringArrayExtra(name)
    }
}
