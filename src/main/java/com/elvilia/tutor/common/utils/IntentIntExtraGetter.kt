/*
 * Reads an Int intent extra on each call, and a null intent or missing key yields 0.
 */
package com.elvilia.tutor.common.utils

import android.app.Activity

internal class IntentIntExtraGetter(
        private val activity: Activity,
        private val name: String) : () -> Int {
    override fun invoke(): Int {
        return activity.intent?.getIntExtra(name, 0) ?: 0
    }
}
