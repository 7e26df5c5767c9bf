/*
 * One eagerly made instance is shared through getInstance; config and the settings field are the
 * same Settings object, so a DNS set through either is the one the client reads.
 */
package unnamed

import okhttp3.Dns

/** What the shared HTTP client reads at build and request time: the User-Agent and an optional DNS. */
class UserAgentProvider {
    @JvmField
    val settings = Settings()

    val config: Settings
        get() = settings

    class Settings {
        /** The app's User-Agent, from the platform callbacks AppInitializer installs. */
        fun userAgent(): String? = CrashReporter.getInstance().callbacks?.userAgent

        /**
         * Null by default; the user agent, by contrast, is looked up anew on each call and is null
         * while CrashReporter has no callbacks.
         */
        @JvmField
        var dnsProvider: Dns? = null
    }

    companion object {
        private val instance = UserAgentProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
