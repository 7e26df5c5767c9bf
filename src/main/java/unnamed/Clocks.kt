/*
 * Holds the shared Clock that reads System.currentTimeMillis on every call.
 */
package unnamed

object Clocks {
    /** The system clock. */
    @JvmField
    val DEFAULT: Clock = Clock { System.currentTimeMillis() }
}
