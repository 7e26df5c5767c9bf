/*
 * Serves the cancel screen's free-text row with one shared, stateless touch listener and a watcher
 * tied to one row.
 */
package unnamed

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import com.elvilia.tutor.home.holder.ClassOtherDescHolder

/** Lets the "other" text field scroll its own text inside the list while touched. */
class CancelOtherDescTouchListener : View.OnTouchListener {
    companion object {
        @JvmField
        val instance = CancelOtherDescTouchListener()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // While a gesture is in progress the parent list is told not to intercept it, so a drag
        // inside the field scrolls the field. UP and CANCEL pass false and hand later gestures
        // back to the list.
        v.parent?.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL)
        // Returning false leaves the event to the field's own handling.
        return false
    }
}

/** Keeps the typed "other" text as the cancel note and shows its length (of 500). */
class CancelOtherDescWatcher(
    private val holder: ClassOtherDescHolder,
    private val viewHolder: ClassOtherDescHolder.OtherDescViewHolder
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Runs after every edit; a null Editable shows 0 and stores a null note.
        viewHolder.binding.tvTextNumber.text = "${s?.length ?: 0}/500"
        holder.viewModel.mutableCancelNote.value = s?.toString()
    }
}
