/*
 * monthRange works on copies, so the caller's Calendar stays unchanged, and it uses that
 * calendar's own time zone.
 */
package unnamed

import java.util.Calendar

object MonthUtils {
    /** The first and the last millisecond of the month holding month's time. */
    @JvmStatic
    fun monthRange(month: Calendar): LongArray {
        val start = (month.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val next = (start.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        // Start of next month minus 1 ms: a time in a 30-day month gives day 1 at 00:00:00.000
        // through day 30 at 23:59:59.999.
        return longArrayOf(start.timeInMillis, next.timeInMillis - 1)
    }
}
