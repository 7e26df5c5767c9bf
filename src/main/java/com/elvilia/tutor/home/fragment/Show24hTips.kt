/*
 * Shows an informational dialog about 24-hour booking with only a "got it" button, and discards
 * the dialog's returned result.
 */
package com.elvilia.tutor.home.fragment

import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.dialog.showAlertDialog

internal suspend fun HomeTimeSlotsFragment.show24hTips() {
  showAlertDialog(
    requireActivity(),
    message = resources.getString(R.string.booking_24h_tips),
    okText = resources.getString(R.string.got_it),
    okTextColor = R.color.epoch_theme_color
  )
}
