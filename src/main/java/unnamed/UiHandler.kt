/*
 * One shared main-thread Handler, exposed to Java as a static field.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/** A handler of the main thread. */
object UiHandler {
    @JvmField
    val handler = Handler(Looper.getMainLooper())
}
