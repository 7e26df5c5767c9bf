/*
 * Exposes one run-time switch, shield mode, which mirrors the debug flag in CommonUtils.
 */
package unnamed

/** App-wide switches read at run time. */
object GlobalConfigHolder {
    @JvmField
    val config = GlobalConfig()

    class GlobalConfig {
        /** The audit ("shield") mode, which UpgradeCheckAction turns on from the server's audit version. */
        fun isShield(): Boolean = CommonUtils.sDebugEnabled
    }
}
