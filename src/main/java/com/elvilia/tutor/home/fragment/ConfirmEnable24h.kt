package com.elvilia.tutor.home.fragment

import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.dialog.showAlertDialog
import unnamed.AnalyticsTracker

internal suspend fun HomeTimeSlotsFragment.confirmEnable24h() {
  val result = requireActivity().showAlertDialog(
    title = resources.getString(R.string.turn_on_24h_title),
    description = resources.getString(R.string.turn_on_24h_desc),
    positiveButtonText = resources.getString(R.string.turn_on),
    negativeButtonText = resources.getString(R.string.never_mind),
    hyperlinkTextColor = R.color.epoch_color_01,
    negativeButtonAlive = R.color.epoch_color_01_60a)
  // The toggle and the update happen only on confirmation, so declining leaves the checkbox and
  // the 24h setting unchanged.
  if (result) {
    // type_diff "1" marks turning on, the same mapping handle24hChange uses.
    AnalyticsTracker.trackEvent("/click/BookingMobilePage/24hButtonConfirm", 21148, "type_diff" to "1")
    binding.checkbox24h.toggle()
    viewModel.update24hBooking(true)
  }
}
