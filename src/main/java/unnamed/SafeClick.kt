/*
 * Wraps a click action in a time gate that belongs to this one listener.
 */
package unnamed

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a click coming within 500 ms of the last one it took. */
fun View.setOnSafeClick(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Uses the monotonic elapsed clock: clicks at 1000, 1300 and 1600 ms run the first and the
        // third only.
        if (last == 0L || now - last >= 500L) {
            last = now
            action(it)
        }
    }
}
