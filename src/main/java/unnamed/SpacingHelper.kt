/*
 * addSpace gives Java a static entry point to the addSpacing extension, which appends one Blank to
 * the end of the list.
 */
package unnamed

import com.elvilia.tutor.commondata.home.feed.Blank

/** Spacer rows between the sections of a feedback list: a Blank of the given height (dp). */
class SpacingHelper {
    companion object {
        @JvmStatic
        fun addSpace(items: MutableList<Any>, height: Float) = items.addSpacing(height)
    }
}

fun MutableList<Any>.addSpacing(height: Float) {
    add(Blank(height))
}
