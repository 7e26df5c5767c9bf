/*
 * Both setters skip a view that has no layout params yet, and they reassign the changed params,
 * which makes the view request a new layout.
 */
package unnamed

import android.view.View

/** Sets the view's layout width in pixels. */
fun View.setWidth(width: Int) {
    layoutParams?.let {
        it.width = width
        layoutParams = it
    }
}

/** Sets the view's layout height in pixels. */
fun View.setHeight(height: Int) {
    layoutParams?.let {
        it.height = height
        layoutParams = it
    }
}
