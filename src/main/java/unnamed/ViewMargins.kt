/*
 * setTopMarginForPage derives a margin from the screen height and hands it to setTopMargin; both
 * setters only write into margin layout params.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/** Top and bottom margins of views (moved out of the mixed MiscUtils). */
object ViewMargins {
    @JvmStatic
    fun setTopMarginForPage(view: View, pageType: String) {
        // Holds pixels, the unit that setTopMargin writes.
        var topMarginDp: Int = 0

        // A view with no context counts the screen as 0 pixels high.
        val screenHeightPixels = view.context?.resources?.displayMetrics?.heightPixels ?: 0
        // Pixels: screen height minus 160dp, the status bar and 44dp, then divided by 5 with
        // integer division. Example: 2000px, 160dp=440, status bar 66, 44dp=121 gives 274.
        val fourthHeightPixels = (screenHeightPixels -
                DimensionUtil.dpToPx(160f) -
                StatusBarUtils.getStatusBarHeight(view.context) -
                DimensionUtil.dpToPx(44f)) / 5

        when (pageType) {
            "1" -> {
                // Adds back 44dp and the status bar: 274+121+66=461 in the example. Types "2"
                // and "3" give 461 and 274. Any other type gives 0.
                topMarginDp = fourthHeightPixels + DimensionUtil.dpToPx(44F) + StatusBarUtils.getStatusBarHeight(view.context)
            }
            "2" -> {
                topMarginDp = fourthHeightPixels + StatusBarUtils.getStatusBarHeight(view.context) + DimensionUtil.dpToPx(44F)
            }
            "3" -> {
                topMarginDp = fourthHeightPixels
            }
        }
        // Called for every type, so an unknown type sets the top margin to 0 rather than leaving
        // it as it was.
        setTopMargin(view, topMarginDp)
    }

    @JvmStatic
    fun setTopMargin(view: View, topMargin: Int) {
        // The params object is changed in place and not reassigned, so no new layout is requested
        // here; views whose params carry no margins are left alone.
        val params = view.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.topMargin = topMargin
        }
    }

    @JvmStatic
    fun setBottomMargin(view: View, bottomMargin: Int) {
        // Follows the same in-place rule as setTopMargin.
        val params = view.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.bottomMargin = bottomMargin
        }
    }
}
