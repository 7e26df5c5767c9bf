/*
 * Reads a String ArrayList intent extra on each call, or null when the intent or key is missing.
 */
package com.elvilia.tutor.common.utils

import android.app.Activity

internal class IntentStringArrayListExtraGetter(
        private val activity: Activity,
        private val name: String) : () -> ArrayList<String>? {
    override fun invoke(): ArrayList<String>? {
        return activity.intent?.getStringArrayListExtra(name)
    }
}
