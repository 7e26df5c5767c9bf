/*
 * Replaces the view's background with a new GradientDrawable whose corner radius and optional
 * stroke are converted from dp to pixels by display density.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A rounded background: the fill colour, and a 1dp border when strokeColorResId is given. */
fun View.applyRoundedBackground(cornerRadiusDp: Float, @ColorRes backgroundColorResId: Int, @ColorRes strokeColorResId: Int? = null) {
    val density = resources.displayMetrics.density
    background = GradientDrawable().apply {
        cornerRadius = cornerRadiusDp * density
        setColor(ContextCompat.getColor(context, backgroundColorResId))
        // The stroke width is the density truncated, with a minimum of 1 px: density 2.75 gives 2
        // px and density 0.75 gives 1 px.
        strokeColorResId?.let { setStroke(density.toInt().coerceAtLeast(1), ContextCompat.getColor(context, it)) }
    }
}
