/*
 * A new SimpleDateFormat is made on every call, so no formatter instance is shared between
 * callers.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeFormatter {
    /** The time in the pattern (SimpleDateFormat's, English names), in the device's time zone. */
    @JvmStatic
    fun format(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(time))
}
