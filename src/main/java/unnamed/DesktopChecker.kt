/*
 * Reports whether the app runs on a desktop-class device: true when the package manager lists
 * either of two ARC system features.
 */
package unnamed

import android.content.Context

/** A ChromeOS device running the app through ARC (its system features say so). */
object DesktopChecker {
    @JvmStatic
    fun isDesktop(context: Context): Boolean {
        val pm = context.packageManager
        return pm.hasSystemFeature("org.chromium.arc") || pm.hasSystemFeature("org.chromium.arc.device_management")
    }
}
