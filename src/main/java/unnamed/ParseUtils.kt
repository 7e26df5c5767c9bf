/*
 * Small string and number checks. differsMoreThan is strict, so 10 and 15 with a limit of 5 give
 * false.
 */
package unnamed

object ParseUtils {
    /** Whether s is a non-empty string of digits. */
    @JvmStatic
    fun isNumeric(s: String?) = !s.isNullOrEmpty() && s.all { it.isDigit() }

    @JvmStatic
    fun differsMoreThan(a: Long, b: Long, limit: Long) = Math.abs(a - b) > limit
}
