package unnamed

import android.content.res.Resources

object DimensionUtil {
    /** The screen density (1.0 at mdpi). */
    @JvmField
    val density: Float = Resources.getSystem().displayMetrics.density

    /** Pixels for [dp] at the screen density, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())
}
