/*
 * Gives Java callers the device model as one static call.
 */
package unnamed

import android.os.Build

object DeviceUtils {
    /** The device's model name. */
    @JvmStatic
    fun getModel(): String = Build.MODEL
}
