/*
 * A thin static facade. report forwards to AnalyticsTracker.track, and showDialog shows a fragment
 * dialog tagged with its class's simple name, first wrapping AlertDialogData in its Dialog
 * fragment.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Reports analytics events (as AnalyticsTracker) and shows the booking screens' dialogs. */
object Reporter {
    @JvmStatic
    @JvmOverloads
    fun report(path: String, eventId: Long = 0L, vararg extras: Pair<String, Any?>) = AnalyticsTracker.track(path, eventId, *extras)

    @JvmStatic
    fun showDialog(dialog: DialogFragment, activity: FragmentActivity) {
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
    }

    @JvmStatic
    fun showDialog(data: AlertDialogData, activity: FragmentActivity) = showDialog(AlertDialogData.Dialog(data), activity)
}
