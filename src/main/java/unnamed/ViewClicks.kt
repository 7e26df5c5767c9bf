/*
 * The three plain helpers are aliases of onClick; each replaces the view's single click listener.
 */
package unnamed

import android.view.View

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener(action)
}

fun View.setOnClick(action: (View) -> Unit) = onClick(action)

fun View.click(action: (View) -> Unit) = onClick(action)

/** A click that is ignored when it comes within 500 ms of the last one taken. */
fun View.debounceClick(action: (View) -> Unit) {
    // Held by the listener, so each debounceClick call starts with no last click.
    var last: Long? = null
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        // Ignored clicks leave last unchanged: with a click taken at 1000 ms, one at 1400 is
        // dropped and one at 1500 is taken.
        if (last == null || now - last!! >= 500) {
            last = now
            action(it)
        }
    }
}
