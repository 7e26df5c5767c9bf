/*
 * Sorts the device into one OSType. osType stays OTHER until detectOsType runs.
 */
package com.bramenia.android.common.util

import android.os.Build
import android.text.TextUtils

/** Which way the system lets an app draw behind the status bar. */
object StatusBarUtils {
    enum class OSType { ABOVE_MARSHMALLOW, MIUI, FLYME, LOLLIPOP_BELOW_M, OTHER }

    @JvmField
    var osType = OSType.OTHER

    /** Finds [osType]: MIUI or Flyme by their ROM marks, else by the Android version. */
    @JvmStatic
    fun detectOsType() {
        // Order matters: a MIUI or Flyme ROM wins over its Android version, and OTHER is never
        // chosen here.
        osType = when {
            !TextUtils.isEmpty(systemProperty("ro.miui.ui.version.name")) -> OSType.MIUI
            Build.DISPLAY?.contains("Flyme", ignoreCase = true) == true -> OSType.FLYME
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> OSType.ABOVE_MARSHMALLOW
            else -> OSType.LOLLIPOP_BELOW_M
        }
    }

    /**
     * Reads a hidden system property by reflection. Any failure gives null, which counts as not
     * MIUI.
     */
    private fun systemProperty(key: String): String? = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String?
    } catch (e: Throwable) {
        null
    }
}
