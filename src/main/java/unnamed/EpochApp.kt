/*
 * Stores the Application statically so code without a context can reach it. Each new instance
 * overwrites it, and reading app before any instance exists throws.
 */
package unnamed

import android.app.Application

/** The running application; the first one made is the process-wide app. */
class EpochApp(val context: Application) {
    init {
        appInt = context
    }

    companion object {
        @JvmStatic
        lateinit var appInt: Application

        @JvmStatic
        val app: Application
            get() = appInt
    }
}
