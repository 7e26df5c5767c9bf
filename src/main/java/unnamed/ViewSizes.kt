package unnamed

import android.view.View

/** Sets the view's layout width in pixels. */
fun View.setWidth(width: Int) {
    layoutParams?.let {
        it.width = width
        layoutParams = it
    }
}
