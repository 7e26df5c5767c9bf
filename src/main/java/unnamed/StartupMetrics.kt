/*
 * Its AtomicLong starts at the wall-clock time the object is first accessed.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

/** Loaded from attachBaseContext; holds the time it was loaded until onCreate takes it. */
object StartupMetrics {
    @JvmField
    val pendingDuration = AtomicLong(System.currentTimeMillis())
}
