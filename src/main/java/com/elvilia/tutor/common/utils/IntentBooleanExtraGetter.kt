/*
 * Reads a Boolean intent extra on each call, and a null intent or missing key yields false.
 */
package com.elvilia.tutor.common.utils

import android.app.Activity

internal class IntentBooleanExtraGetter(
        private val activity: Activity,
        private val name: String) : () -> Boolean {
    override fun invoke(): Boolean {
        return activity.intent?.getBooleanExtra(name, false) ?: false
    }
}
