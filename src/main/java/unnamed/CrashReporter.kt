package unnamed

import android.content.Context

/** Holds the platform callbacks that AppInitializer installs once (context, user agent, log, network state). */
class CrashReporter {
    @JvmField
    var callbacks: Delegate? = null

    interface Delegate {
        fun getContext(): Context

        fun getUserAgent(): String

        fun log(name: String, msg: String, e: Throwable?)

        fun onNetworkStateChanged()

        fun isNoNetworkError(e: Throwable): Boolean
    }

    companion object {
        @JvmField
        var initialized = false

        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance() = instance
    }
}
