/*
 * Reads an IntArray intent extra on each call, or null when the intent or key is missing.
 */
package com.elvilia.tutor.common.utils

import android.app.Activity

internal class IntentIntArrayExtraGetter(
        private val activity: Activity,
        private val name: String) : () -> IntArray? {
    override fun invoke(): IntArray? {
        return activity.intent?.getIntArrayExtra(name)
    }
}
