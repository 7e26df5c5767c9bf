/*
 * Builds a class's start text and, optionally, a one-hour end text, then joins them.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** A class's time as the booking dialogs show it (moved out of MiscUtils.kt, whose other parts are library pieces). */
object DateTimeTexts {
    // Bit 2 of mask defaults withDate to true, bit 4 defaults withEndTime to true.
    @JvmStatic
    fun formatDateTime(miscUtils: Any?, timeMillis: Long, withDate: Boolean, withEndTime: Boolean, mask: Int): String {
        // Mask bits can only force a part on: mask 6 shows the date and the end time whatever the
        // flags, and mask 0 leaves the flags as they are.
        val showDate = if ((mask and 2) != 0) true else withDate
        val showEndTime = if ((mask and 4) != 0) true else withEndTime
        val date = Date(timeMillis)
        var startTime = ""
        if (showDate) {
            // The month from timeZoneName is quoted into the pattern as a literal, giving for
            // example Mon, Sep 15, 09:30 AM.
            startTime = SimpleDateFormat("EEE, '" + DateFormatter.timeZoneName(timeMillis) + "' d, hh:mm a", Locale.ROOT).format(date)
        } else {
            startTime = SimpleDateFormat("EEE, hh:mm a", Locale.ROOT).format(date)
        }

        var endTime = ""
        // The end time is one hour after the start, e.g. "09:30 PM" gives " - 10:30 PM".
        // Otherwise it stays empty.
        if (showEndTime) {
            val calendar = Calendar.getInstance()
            calendar.setTime(date)
            // Adding an hour rolls past midnight, so 11:30 PM gives " - 12:30 AM" with no date
            // shown.
            calendar.add(Calendar.HOUR_OF_DAY, 1)
            endTime = " - " + SimpleDateFormat("hh:mm a", Locale.ROOT).format(calendar.getTime())
        }

        return DateTextJoiner.join(startTime, endTime)
    }
}

/** Joins a start text and an end text. */
object DateTextJoiner {
    @JvmStatic
    fun join(start: String, end: String): String = start + end
}
