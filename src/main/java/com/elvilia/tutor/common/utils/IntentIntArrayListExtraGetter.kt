/*
 * Reads an Integer ArrayList intent extra on each call, or null when the intent or key is missing.
 */
package com.elvilia.tutor.common.utils

import android.app.Activity

internal class IntentIntArrayListExtraGetter(
        private val activity: Activity,
        private val name: String) : () -> ArrayList<Int>? {
    override fun invoke(): ArrayList<Int>? {
        return activity.intent?.getIntegerArrayListExtra(name)
    }
}
