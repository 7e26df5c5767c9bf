/*
 * Static slot for the Application, null until some code sets it.
 */
package unnamed

import android.app.Application

/** The application, handed over by InitBusinessBridge. */
object AppHolder {
    @JvmField
    var app: Application? = null
}
