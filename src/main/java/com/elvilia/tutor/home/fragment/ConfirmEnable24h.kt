/*
 * Asks the user to confirm turning on 24-hour booking. Only on confirmation does it log the
 * confirm event with type_diff "1", flip the checkbox and enable 24-hour booking through the view
 * model. Dismissing the dialog changes nothing.
 */
package com.elvilia.tutor.home.fragment

import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.dialog.showAlertDialog
import unnamed.AnalyticsTracker

internal suspend fun HomeTimeSlotsFragment.confirmEnable24h() {
  val result = showAlertDialog(
    requireActivity(),
    title = resources.getString(R.string.turn_on_24h_title),
    message = resources.getString(R.string.turn_on_24h_desc),
    okText = resources.getString(R.string.turn_on),
    cancelText = resources.getString(R.string.never_mind),
    okTextColor = R.color.epoch_color_01,
    cancelTextColor = R.color.epoch_color_01_60a)
  if (result) {
    AnalyticsTracker.trackEvent("/click/BookingMobilePage/24hButtonConfirm", 21148, "type_diff" to "1")
    binding.checkbox24h.toggle()
    viewModel.update24hBooking(true)
  }
}
