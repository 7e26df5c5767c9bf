/*
 * Restarts the app after a host switch: dismisses the ChangeHostDialog, then launches the
 * package's launcher activity in a fresh task.
 */
package unnamed

import android.content.Intent
import com.elvilia.tutor.home.dialog.ChangeHostDialog

/**
 * Runs later for its target. Kind 2 (ChangeHostDialog, after a host switch): closes the dialog and
 * starts the app again from its launcher, so every screen comes up on the new host set.
 */
class DelayedRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 2) return
        (target as ChangeHostDialog).dismissAllowingStateLoss()
        val context = AppUtils.getAppContext()
        // getLaunchIntentForPackage can give null; the dialog then closes but nothing restarts.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            // CLEAR_TASK with NEW_TASK drops every existing activity, and NEW_TASK is required
            // because the start comes from the application context.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(it)
        }
    }
}
