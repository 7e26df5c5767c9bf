/*
 * Converts between dp and pixels using the system display density, and applies dimension resources
 * to views.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue
import android.widget.TextView

/**
 * density is read once, when the class loads, while dpToPx reads the metrics on every call.
 * setTextSizeRes passes PX because getDimension already returns pixels, so the size is not scaled
 * twice.
 */
object DimensionUtil {
    /** The screen density (1.0 at mdpi). */
    @JvmField
    val density: Float = Resources.getSystem().displayMetrics.density

    /** Pixels for [dp] at the screen density, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)

    /**
     * Widens to Float and rounds like the Float version: 3 dp at density 2.625 is 7.875 pixels, so
     * 8.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    /** Sets [view]'s text size from the dimension resource [dimenRes] (in pixels). */
    @JvmStatic
    fun setTextSizeRes(view: TextView, dimenRes: Int) =
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimension(dimenRes))

    /** The dimension resource [dimenRes] in whole pixels, from the app's resources. */
    @JvmStatic
    fun getDimensionPixelSize(dimenRes: Int): Int = AppUtils.getAppContext().resources.getDimensionPixelSize(dimenRes)
}
