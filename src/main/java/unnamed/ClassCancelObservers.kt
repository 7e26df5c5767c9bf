/*
 * Observers for the cancel screen. One copies the row list into the activity's own list and
 * redraws it, one maps a state code to the state layout, and two recompute the submit button
 * whenever the reason or the note changes.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import com.elvilia.tutor.commondata.home.lesson.ClassCancelReason
import com.elvilia.tutor.commonui.statelayout.Status
import com.elvilia.tutor.home.activity.ClassCancelActivity

/** The cancel screen's rows (reminders, title, reasons, the "other" text): the list the adapter shows. */
class ItemsObserver(private val activity: ClassCancelActivity) : Observer<List<Any>> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: List<Any>) {
        // Refills activity.items in place rather than replacing it.
        activity.items.clear()
        activity.items.addAll(value)
        // Every row is redrawn, since no per-row change is worked out.
        activity.adapter.notifyDataSetChanged()
    }
}

/** The load state: 0 the rows, 2 the empty view (the class is cancelled), -1 the error view. */
class StateObserver(private val activity: ClassCancelActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        // Codes other than 0, 2 and -1 are ignored.
        when (value) {
            0 -> activity.binding.state.showContent()
            2 -> activity.binding.state.showStatus(Status.EMPTY, null)
            -1 -> activity.binding.state.showStatus(Status.ERROR, null)
        }
    }
}

/** The picked reason: submit follows whether the reason (and its text, when needed) is complete. */
class ReasonObserver(private val activity: ClassCancelActivity) : Observer<ClassCancelReason> {
    /**
     * The emitted reason is not read. canSubmit reads the activity's current state, so reason and
     * note changes both reach the same check.
     */
    override fun onChanged(value: ClassCancelReason) = activity.updateSubmitButton(activity.canSubmit())
}

/** The "other" text: submit follows whether the reason is complete. */
class NoteObserver(private val activity: ClassCancelActivity) : Observer<String> {
    override fun onChanged(value: String) = activity.updateSubmitButton(activity.canSubmit())
}
