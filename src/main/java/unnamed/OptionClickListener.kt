/*
 * One listener per option row: a click stores its index in the dialog, rebinds every child of
 * group by position, then refreshes the confirm button.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout

/** Picks option row index of a RecurringTimeslotCloseDialog: redraws the rows' radios and the confirm button. */
class OptionClickListener(
    private val dialog: RecurringTimeslotCloseDialog,
    private val index: Int,
    private val group: LinearLayout,
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.selectedIndex = index
        // Rebinding by position assumes that group's children are exactly the option rows, in
        // index order.
        for (i in 0 until group.childCount) dialog.bindOptionItem(group.getChildAt(i), i)
        dialog.updateConfirmButton()
    }
}
