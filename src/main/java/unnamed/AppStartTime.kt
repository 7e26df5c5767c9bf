/*
 * Stays 0 until assigned, so an early read yields zero.
 */
package unnamed

/** Process start time in ms, set in EpochApplication.attachBaseContext. */
object AppStartTime {
    @JvmField
    var timestamp = 0L
}
