/*
 * Shows a cookie-expired alert on the topmost tracked activity and, when the dialog call returns
 * true, runs the optional login callback.
 */
package com.elvilia.tutor.login.api

import com.elvilia.tutor.R
import com.elvilia.tutor.common.base.YtkActivity
import com.elvilia.tutor.commonui.dialog.showAlertDialog
import unnamed.ActivityTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CookieDialogHelper {
    /**
     * 显示 Cookie 过期弹窗
     * @param login 用户点击「登录」时的处理，为空表示不处理
     */
    @JvmStatic
    fun showCookieDialog(login: (() -> Unit)?) {
        // Without a tracked top activity, or if it is finishing, nothing is shown.
        val activity: YtkActivity = ActivityTracker.getInstance().topActivity ?: return
        if (activity.isFinishing) {
            return
        }

        activity.launch(Dispatchers.Main) {
            val showing = showAlertDialog(activity, message = activity.resources.getString(R.string.cookie_expired_desc),
                    okText = activity.resources.getString(R.string.login), okTextColor = R.color.epoch_theme_color)
            // A false result or a null callback leaves the tap unhandled.
            if (showing && login != null) {
                login.invoke()
            }
        }
    }
}
