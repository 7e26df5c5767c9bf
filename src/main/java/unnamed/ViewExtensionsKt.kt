/*
 * Adds View extensions that set a view's height or width through its existing layout params, and
 * that detach a view from its parent ViewGroup. Each one does nothing when the params, the parent
 * or the view is null.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun View.applyHeight(height: Int) {
    if (layoutParams != null) {
        layoutParams.apply {
            this.height = height
        }.also { layoutParams = it }
    }
}

fun View.applyWidth(width: Int) {
    if (layoutParams != null) {
        layoutParams.apply {
            this.width = width
        }.also { layoutParams = it }
    }
}

fun View?.removeSelf(): Unit {
    if (this == null) return

    val parent = parent as? ViewGroup
    parent ?: return

    parent.removeView(this)
}
