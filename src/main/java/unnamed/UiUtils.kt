/*
 * Builds one-hour slot labels from epoch ms with new English formatters, in the device's time
 * zone.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object UiUtils {
    /**
     * The start and end labels of the one-hour slot starting at time: ("Mon, Sep 15 09:00", "10:00"),
     * the start without its day when withDay is false.
     */
    @JvmStatic
    fun ddmmPair(time: Long, withDay: Boolean): Pair<String, String> {
        val start = SimpleDateFormat(if (withDay) "EEE, MMM d HH:mm" else "HH:mm", Locale.ENGLISH).format(Date(time))
        // The end is start plus 3,600,000 ms: a start at 23:30 gives "00:30", with no day shown.
        return start to SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Date(time + 3_600_000L))
    }
}
