/*
 * themePending holds a request made while paused, and onResume replays it; applying walks the
 * decor view tree depth-first.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Applies the day/night look to the activity's views that can switch it. A request that comes
 * while the activity is paused waits for the next onResume.
 */
class ThemeLoader : ActionResult() {
    private var themePending = false

    fun tryApplyTheme() {
        if (x().isPaused) {
            themePending = true
        } else {
            applyTheme()
        }
    }

    fun applyTheme() {
        themePending = false
        // Before the window has a decor view, nothing is themed, but the pending flag is still
        // cleared.
        x().window?.peekDecorView()?.let { applyTo(it) }
    }

    private fun applyTo(view: View) {
        (view as? ThemeApplicable)?.applyTheme()
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) applyTo(view.getChildAt(i))
        }
    }

    override fun onResume() {
        if (themePending) applyTheme()
    }
}
