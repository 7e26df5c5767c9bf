/*
 * Holds one Config in a lateinit property; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package unnamed

/** How the shared query parameters are built; set at start before any request. */
object NetConfig {
    lateinit var config: Config

    class Config(private val sendPlatform: Boolean) {
        fun shouldSendPlatform() = sendPlatform
    }
}
