/*
 * Null-or-empty checks and an elapsed-time check, callable from Java as statics.
 */
package unnamed

object CollectionUtils2 {
    @JvmStatic
    fun isListEmpty(list: List<*>?) = list.isNullOrEmpty()

    @JvmStatic
    fun isStringEmpty(s: String?) = s.isNullOrEmpty()

    /** Whether more than timeout ms have passed since start (ms). */
    @JvmStatic
    fun isTimeElapsed(start: Int, timeout: Int) = System.currentTimeMillis() - start > timeout
}
