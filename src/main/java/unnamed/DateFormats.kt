package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/** Shared date formats. */
object DateFormats {
    /** A day and time, e.g. 2025-09-15 09:00. */
    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
}
