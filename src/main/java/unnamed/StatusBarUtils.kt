/*
 * Status bar helpers: one reads the platform's status_bar_height dimension, and the other switches
 * the icon colour through WindowCompat's insets controller.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.core.view.WindowCompat

object StatusBarUtils {
    /** Height of the system status bar in pixels, 0 when the system does not say. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the resource is missing, hence the 0 fallback.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Dark status-bar icons (for a light status bar) when [light] is true. */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = light
    }
}
