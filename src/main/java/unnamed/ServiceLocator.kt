/*
 * A single shared Config whose getTimeZone returns the current default zone id, such as
 * Europe/Berlin, on every call.
 */
package unnamed

import java.util.TimeZone

/** Where the frog helpers find the settings stamped on each record. */
object ServiceLocator {
    val config = Config()

    class Config {
        /** The device's time zone id, read on each call. */
        fun getTimeZone(): String = TimeZone.getDefault().id
    }
}
