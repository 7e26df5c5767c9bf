package unnamed

import android.view.View

/** Shows or hides a view. */
object ViewVisibility {
    @JvmStatic
    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun gone(view: View) {
        view.visibility = View.GONE
    }
}
