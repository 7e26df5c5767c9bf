package unnamed

import java.util.Calendar

/** A Calendar at this epoch-ms time. */
fun Long.toCalendar(): Calendar = Calendar.getInstance().also { it.timeInMillis = this }

/** The day of the week of this epoch-ms time, as Calendar counts it (1 Sunday .. 7 Saturday). */
fun Long.toDayOfWeek(): Int = toCalendar().get(Calendar.DAY_OF_WEEK)
