/*
 * Parses status and time strings: "12" gives 12, while null or "12a" gives null.
 */
package unnamed

/** Reads the All classes init params (JSON strings): null when absent or not a number. */
object ParamParser {
    @JvmStatic
    fun parseStatus(status: String?): Int? = status?.toIntOrNull()

    @JvmStatic
    fun parseTime(time: String?): Long? = time?.toLongOrNull()
}
