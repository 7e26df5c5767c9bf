/*
 * Reads a Parcelable intent extra on each call, or null when the intent or key is missing.
 */
package com.elvilia.tutor.common.utils

import android.app.Activity
import android.os.Parcelable

internal class IntentParcelableExtraGetter(
        private val activity: Activity,
        private val name: String) : () -> Parcelable? {
    override fun invoke(): Parcelable? {
        return activity.intent?.getParcelableExtra(name)
    }
}
