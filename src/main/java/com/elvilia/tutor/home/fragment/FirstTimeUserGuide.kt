/*
 * Shows the booking guide alert for the time-slots fragment and waits for the user's answer;
 * accepting opens the multi-step dialog, then the guide-shown flag is stored.
 */
package com.elvilia.tutor.home.fragment

import androidx.fragment.app.FragmentActivity
import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.dialog.showAlertDialog
import unnamed.MultiStepDialogFragment
import unnamed.StorageRegistry

/**
 * 显示首次使用指南。
 */
internal suspend fun HomeTimeSlotsFragment.showFirstTimeUserGuideIfNeeded(activity: FragmentActivity) {
    val accepted = showAlertDialog(
        activity,
        title = resources.getString(R.string.booking_guide_title),
        message = resources.getString(R.string.booking_guide_message),
        okText = resources.getString(R.string.booking_guide_ok),
        cancelText = resources.getString(R.string.cancel),
        okTextColor = R.color.epoch_theme_color,
    )
    // Declining skips only the dialog; the flag write below still runs.
    if (accepted) {
        MultiStepDialogFragment().show(activity.supportFragmentManager, "MultiStepDialogFragment")
    }
    // 已显示首次使用指南，记录下来。
    StorageRegistry.getStorage(null).putBoolean("KEY_BOOKING_GUIDE_SHOWED", true)
}
