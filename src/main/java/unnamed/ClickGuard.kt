/*
 * Debounces clicks across the whole app through one shared timestamp, so a click on any view
 * within the interval after the last accepted click counts as a repeat.
 */
package unnamed

import android.os.SystemClock

object ClickGuard {
    private var lastClickTime = 0L

    /** True when the previous click was less than [interval] ms ago; records this click otherwise. */
    @JvmStatic
    @JvmOverloads
    fun isRepeatedClick(interval: Long = 500L): Boolean {
        val now = SystemClock.elapsedRealtime()
        // A repeat returns before the update, so with 500 ms, clicks at 1000, 1300 and 1600 ms
        // give false, true, false.
        if (now - lastClickTime < interval) return true
        lastClickTime = now
        return false
    }
}
