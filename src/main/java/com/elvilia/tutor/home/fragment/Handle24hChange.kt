/*
 * Handles a tap on the 24-hour checkbox. The tap is logged with type_diff "2" if the box is
 * currently checked and "1" otherwise, and then the user is asked to turn 24-hour booking on or
 * off to match.
 */
package com.elvilia.tutor.home.fragment

import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.dialog.showAlertDialog
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker

internal suspend fun HomeTimeSlotsFragment.handle24hChange() {
  val value = if (binding.checkbox24h.isChecked) "2" else "1"
  AnalyticsTracker.trackEvent("/click/BookingMobilePage/24hbutton", 21147, "type_diff" to value)
  when {
    // The enable dialog runs in a separate lifecycleScope coroutine, so this function returns
    // without waiting for it, unlike the disable branch below.
    !binding.checkbox24h.isChecked -> lifecycleScope.launch { confirmEnable24h() }
    else -> {
      val result = showAlertDialog(
        requireActivity(),
        title = resources.getString(R.string.turn_off_24h_title),
        message = resources.getString(R.string.turn_off_24h_desc),
        okText = resources.getString(R.string.turn_off),
        cancelText = resources.getString(R.string.keep_on),
        okTextColor = R.color.epoch_color_01,
        cancelTextColor = R.color.epoch_color_01_60a
      )

      if (result) {
        AnalyticsTracker.trackEvent("/click/BookingMobilePage/24hButtonConfirm", 21148, "type_diff" to "2")
        binding.checkbox24h.toggle()
        viewModel.update24hBooking(false)
      }
    }
  }
}
