/*
 * Asks the user in a centered, cancelable dialog whether to turn notifications on. The dialog runs
 * in a main-dispatcher coroutine on the activity. If the user confirms, the code marks
 * notification state as pending on the activity and opens the app's system details settings.
 */
package com.elvilia.tutor.home

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.dialog.showAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationSettingsAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.launch(Dispatchers.Main) {
            val description = activity.resources.getString(R.string.notification_desc)
            val turnOn = activity.resources.getString(R.string.turn_on)
            val cancel = activity.resources.getString(R.string.cancel)
            // The dialog call suspends this coroutine and returns a boolean, and only a true
            // result leads on to the settings page.
            val confirmed = showAlertDialog(activity, null, description, Gravity.CENTER, turnOn, cancel, R.color.epoch_theme_color, cancelable = true)
            if (confirmed) {
                activity.notifyStatePending = true
                // open the app's system settings page so notifications can be turned on
                val intent = Intent()
                // Starting from a flagged intent lets the settings screen open in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
        }
    }
}
