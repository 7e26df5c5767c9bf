/*
 * English date texts for the app, rendered in the device's default time zone. Apart from
 * formatDate, which uses the shared format, each helper builds a new SimpleDateFormat per call.
 * monthsFullName drops the thirteenth month entry that the symbols array carries, keeping the
 * twelve Calendar.MONTH indexes.
 */
package unnamed

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date texts shown in the app (English). */
object DateFormatter {
    /** January to December, by Calendar.MONTH index. */
    @JvmField
    val monthsFullName: Array<String> = DateFormatSymbols(Locale.US).months.take(12).toTypedArray()

    /** A calendar day, e.g. 2024-05-31. */
    @JvmField
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /** A day and time, e.g. 2024-05-31 18:00. */
    @JvmField
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

    /** The short English name of the month of timeMillis (e.g. Sep), as the class time shows it between weekday and day. */
    @JvmStatic
    fun timeZoneName(timeMillis: Long): String = SimpleDateFormat("MMM", Locale.ENGLISH).format(java.util.Date(timeMillis))

    /** The month's full name, e.g. December. */
    fun formatMonth(time: Long): String = SimpleDateFormat("MMMM", Locale.US).format(Date(time))

    /** The month's short name and the day, e.g. Dec 5. */
    fun formatMonthDay(time: Long): String = SimpleDateFormat("MMM d", Locale.US).format(Date(time))

    /**
     * Returns the four-digit year of the time.
     */
    fun getYear(time: Long): String = SimpleDateFormat("yyyy", Locale.US).format(Date(time))

    /** The calendar day of time, as format writes it. */
    fun formatDate(time: Long): String = format.format(Date(time))

    /** time written with pattern, e.g. "KK:mm aa" gives 03:30 PM. */
    fun format(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(time))
}
