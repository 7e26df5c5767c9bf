/*
 * Two static view helpers. centerOffset returns the room left over times the bias: size 100 at
 * scale 2 in room 300 with bias 0.5 gives (300 − 200) × 0.5 = 50, and it goes negative when the
 * scaled size exceeds the room.
 */
package unnamed

import android.view.View
import androidx.annotation.DrawableRes

object UrlBuilder {
    /** Sets a view's background drawable (name names the view, for messages). */
    @JvmStatic
    fun applyBackground(view: View, name: String, @DrawableRes drawableRes: Int) {
        view.setBackgroundResource(drawableRes)
    }

    /** The offset that places [size] scaled by [scale] at [bias] (0.5 = centre) of [room]. */
    @JvmStatic
    fun centerOffset(size: Int, scale: Float, room: Float, bias: Float): Float = (room - size * scale) * bias
}
