/*
 * GONE also gives up the view's layout space; neither helper ever sets INVISIBLE.
 */
package unnamed

import android.view.View

/** Shows or hides a view (null is ignored). */
object ViewVisibility {
    @JvmStatic
    fun visible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun gone(view: View?) {
        view?.visibility = View.GONE
    }
}
