package com.elvilia.tutor.home.fragment

import androidx.fragment.app.FragmentActivity
import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.dialog.showAlertDialog
import unnamed.MultiStepDialogFragment
import unnamed.StorageRegistry

/**
 * 显示首次使用指南。
 */
private suspend fun HomeTimeSlotsFragment.showFirstTimeUserGuideIfNeeded(activity: FragmentActivity) {
    val accepted = activity.showAlertDialog(
        title = resources.getString(R.string.booking_guide_title),
        content = resources.getString(R.string.booking_guide_message),
        okBtn = resources.getString(R.string.booking_guide_ok),
        cancelBtn = resources.getString(R.string.cancel),
        positiveBtnTextColorResId = R.color.epoch_theme_color,
        contentTextColorResId = R.color.epoch_color_01_60a,
    )
    // The multi-step guide opens only when the user confirms. The shown flag below is saved either
    // way, so cancelling also stops this prompt from appearing again.
    if (accepted) {
        MultiStepDialogFragment().show(activity.supportFragmentManager, "MultiStepDialogFragment")
    }
    // 已显示首次使用指南，记录下来。
    StorageRegistry.getStore(null).putBoolean("KEY_BOOKING_GUIDE_SHOWED", true)
}
