/*
 * The current time in epoch milliseconds, which a lambda can supply.
 */
package unnamed

/** Time source in epoch milliseconds (frog stamps, send time, snowflake ids). */
fun interface Clock {
    fun now(): Long
}
