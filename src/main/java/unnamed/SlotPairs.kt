/*
 * Holds the chosen repeat option and builds a RadioGroup that updates it. options must not be
 * empty, since first() would throw.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

/** The repeat options of a slot dialog, (label, weeks), and the one the user picked (the first until then). */
class SlotPairs(@JvmField val options: List<Pair<String, Int>>) {
    var selected: Pair<String, Int> = options.first()

    fun reset() {
        selected = options.first()
    }

    /** Radio buttons for the options, the first checked; checking one selects it. */
    fun choices(context: Context): View {
        // Resetting here keeps selected matching the freshly checked first button.
        reset()
        val group = RadioGroup(context)
        options.forEachIndexed { i, option ->
            group.addView(RadioButton(context).also { it.id = View.generateViewId(); it.text = option.first; it.isChecked = i == 0 })
        }
        // Children are added in option order, so the checked child's index is its option index.
        group.setOnCheckedChangeListener { g, id -> selected = options[g.indexOfChild(g.findViewById(id))] }
        return group
    }
}
