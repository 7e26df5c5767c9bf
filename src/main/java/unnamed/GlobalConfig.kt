/*
 * Holds two shared settings: the latest server time, which all threads see, and client hooks that
 * run in the order they were added.
 */
package unnamed

import okhttp3.OkHttpClient

/** Settings shared by the network layer: the last server time seen, and hooks on the shared client. */
object GlobalConfig {
    @JvmField
    val config = Config()

    @JvmField
    val holder = Holder()

    class Config {
        @Volatile
        var serverTime = 0L
            private set

        fun updateServerTime(time: Long) {
            serverTime = time
        }
    }

    class Holder {
        /** Each one may change the shared client's builder before it is built. */
        val clientConfigurators = mutableListOf<(OkHttpClient.Builder) -> Unit>()

        /**
         * Every hook gets the same builder, so a later hook sees, and may override, what an
         * earlier one set.
         */
        fun configureClient(builder: OkHttpClient.Builder) = clientConfigurators.forEach { it(builder) }
    }
}
