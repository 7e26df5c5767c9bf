// Stand-in for the me.wxc schedule view's model (no published coordinates; the app names it `a`):
// the range shown, where its items come from and how the view pages. Not the library's code.
package me.wxc.widget.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import me.wxc.widget.base.IScheduleModel
import java.util.Calendar

/** WEEK: one generic week (weekday names, no dates) that does not page; null: dated days paging a week at a time. */
enum class CalendarMode { WEEK }

class a(
    startTimeStamp: Long = System.currentTimeMillis(),
    /** How many days from the first one the view may page through. */
    @JvmField val defaultDayCount: Long = 7L,
    @JvmField val coroutineScope: CoroutineScope = MainScope(),
    /** Items for (first day, day count); called when the view loads or pages. */
    @JvmField val scheduleDataProvider: suspend (Long, Long) -> List<IScheduleModel> = { _, _ -> emptyList() },
    /** Called on each page turn with its direction (true: forward). */
    @JvmField val onPrefetchTick: (Boolean) -> Unit = {},
    @JvmField val enableDrag: Boolean = true,
    @JvmField val showSearchThisArea: Boolean = false,
    calendarMode: CalendarMode? = null,
) {
    /** Midnight of the first day shown. */
    @JvmField
    var a: Long = Calendar.getInstance().apply {
        timeInMillis = startTimeStamp
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** End (exclusive) of the days shown. */
    @JvmField
    var b: Long = a + DAYS * DAY_MS

    /** Direction of the last page turn (true: forward). */
    @JvmField
    var k: Boolean = true

    @JvmField
    val m: CalendarMode? = calendarMode

    /** The first day the view may show. */
    @JvmField
    val firstDay: Long = a

    /** The items shown now. */
    var items: List<IScheduleModel> = emptyList()

    companion object {
        const val DAYS = 7
        const val DAY_MS = 86_400_000L
    }
}
