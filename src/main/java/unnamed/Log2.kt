/*
 * Turns a no-argument action into a click listener, replacing any listener the view had.
 */
package unnamed

import android.view.View

/** View click wiring used by the home tab bar. */
object Log2 {
    @JvmStatic
    fun bindClick(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }
}
