/*
 * Appends one Blank item with the given height to the end of the caller's list.
 */
package unnamed

import com.elvilia.tutor.commondata.home.feed.Blank

/** Space rows at the end of a list. */
object ListSpacer {
    /** Adds a blank row of height dp. */
    @JvmStatic
    fun addSpacing(height: Float, list: MutableList<Any>) {
        list.add(Blank(height))
    }
}
