package unnamed

import android.view.View

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener(action)
}

fun View.setOnClick(action: (View) -> Unit) = onClick(action)

fun View.click(action: (View) -> Unit) = onClick(action)

/** A click that is ignored when it comes within 500 ms of the last one taken. */
fun View.debounceClick(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - last >= 500) {
            last = now
            action(it)
        }
    }
}
