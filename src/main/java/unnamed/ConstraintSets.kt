/*
 * Edits a view's constraints in place through its parent ConstraintLayout.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** Edits the constraints of the parent ConstraintLayout (the view is passed as `it`) and applies them. */
fun <T : View> T.applyConstraintSet(block: ConstraintSet.(T) -> Unit) {
    // If the parent is not a ConstraintLayout, the view is left unchanged.
    val parent = parent as? ConstraintLayout ?: return
    ConstraintSet().apply {
        // Cloning copies the current constraints first, so the block changes only what it touches
        // before applyTo writes them back.
        clone(parent)
        block(this@applyConstraintSet)
        applyTo(parent)
    }
}
