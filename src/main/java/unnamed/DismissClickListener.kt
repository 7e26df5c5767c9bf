/*
 * Serves the dismiss buttons of several dialogs and of the debug window, choosing the action by
 * kind.
 */
package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import com.elvilia.tutor.debugwindow.view.DebugView

/**
 * A dialog button that acts, then closes the dialog: kind 5 confirms a RecurringTimeslotCloseDialog
 * with its picked option's type, kind 10 only closes, kind 2 clears the debug window's log.
 */
class DismissClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind not listed ignores the click.
        when (kind) {
            5 -> {
                val dialog = target as RecurringTimeslotCloseDialog
                // The selected option's type is reported to the caller before the dialog closes.
                dialog.onOptionSelected.invoke(dialog.optionItems[dialog.selectedIndex].type)
                dialog.dismiss()
            }
            10 -> (target as DialogFragment).dismiss()
            // the debug window's clear: its log is emptied
            2 -> (target as DebugView).apply { logSource.clear(); refreshLogs(false) }
        }
    }
}
