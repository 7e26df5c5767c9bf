/*
 * With size 5, fromEnd 2 reads index 3; a fromEnd of 0 or above the size throws.
 */
package unnamed

object Lists {
    /** The element [fromEnd] places from the end: 1 is the last one. */
    @JvmStatic
    fun <T> get(list: List<T>, fromEnd: Int): T = list[list.size - fromEnd]
}
