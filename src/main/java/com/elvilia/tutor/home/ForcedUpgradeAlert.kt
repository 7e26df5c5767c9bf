/*
 * Suspends while a centered upgrade dialog shows the version info's alert text, then calls
 * UpgradeHelper.doUpdate2 only when the dialog returns true.
 */
package com.elvilia.tutor.home

import android.view.Gravity
import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.dialog.showAlertDialog
import com.elvilia.tutor.upgrade.model.MarsVersionInfo
import com.elvilia.tutor.upgrade.util.UpgradeHelper

suspend fun HomeActivity.showForcedUpgradeAlert(info: MarsVersionInfo) {
    // The message is null when either info.alert or its alertText is null.
    val confirm = showAlertDialog(
        this,
        title = resources.getString(R.string.upgrade_title),
        message = info.alert?.alertText,
        gravity = Gravity.CENTER,
        okText = resources.getString(R.string.upgrade_btn),
        cancelText = null,
        okTextColor = R.color.epoch_theme_color
    )
    if (confirm) {
        UpgradeHelper.doUpdate2()
    }
}
