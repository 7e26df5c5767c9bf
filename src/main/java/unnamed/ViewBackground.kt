/*
 * Builds a new GradientDrawable on every call, replacing whatever background the view had.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat

/** Sets a rounded-rectangle background: [corner] radius in dp, filled with colour resource [backgroundColor]. */
fun View.applyBackground(corner: Float, backgroundColor: Int) {
    background = GradientDrawable().apply {
        cornerRadius = corner.px
        // backgroundColor is resolved as a colour resource id through the view's context, so a raw
        // colour value does not resolve.
        setColor(ContextCompat.getColor(context, backgroundColor))
    }
}
