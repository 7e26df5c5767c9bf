/*
 * Click listeners for the All classes filter row. They post the clicked kind to the shared view
 * model so the screen opens a picker, and one of them also serves the debug window.
 */
package unnamed

import android.view.View
import com.elvilia.tutor.debugwindow.view.DebugView
import com.elvilia.tutor.home.holder.FilterClassesHolder

/** The filter row's month: asks the screen to open the month picker; kind 3, the debug window's handle: shows its panel. */
class DateClickListener(private val holder: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kind 3 on a DebugView slides its detail panel back to offset zero over 300 ms and does
        // not touch any view model.
        if (kind == 3 && holder is DebugView) {
            holder.detailContainer.animate().translationY(0f).setDuration(300).setListener(DebugViewAnimatorListener(holder)).start()
            return
        }
        (holder as FilterClassesHolder).viewModel.filterState.value = kind
    }
}

/** The filter row's status: asks the screen to open the status picker. */
class StatusClickListener(private val holder: FilterClassesHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.viewModel.statusFilter.value = kind
    }
}
