/*
 * Shows a dialog with the time-zone result title, a prebuilt styled message, one "got it" button
 * and no countdown or callbacks.
 */
package com.elvilia.tutor.home

import android.text.SpannableStringBuilder
import android.view.Gravity
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.profile.TimeZoneResult
import com.elvilia.tutor.home.dialog.CancelAlertDialog
import unnamed.showDialog

internal fun HomeActivity.showTimeZoneResult(
    timeZoneResult: TimeZoneResult,
    spannableString: SpannableStringBuilder
) {
    CancelAlertDialog().apply {
        title = timeZoneResult.title
        message = spannableString
        messageGravity = Gravity.CENTER
        // The label qualifier is needed because inside apply this refers to the dialog, not the
        // activity.
        positiveText = this@showTimeZoneResult.resources.getString(R.string.got_it)
        negativeText = null
        confirmCallback = null
        cancelCallback = null
        positiveTextColor = R.color.epoch_theme_color
        countingDown = false
    }.showDialog(this@showTimeZoneResult)
}
