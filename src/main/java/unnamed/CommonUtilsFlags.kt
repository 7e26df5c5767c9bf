/*
 * Process-wide flags, volatile so a write on one thread is seen by readers on others, and a helper
 * that drives a SmartRefreshLayout's refresh from a boolean.
 */
package unnamed

import com.scwang.smart.refresh.layout.SmartRefreshLayout

// Moved here from the mixed CommonUtils.kt (whose other parts need libraries not available), as
// the object its Kotlin callers name.
object CommonUtils {
    /** Push registration has run in this process. */
    @JvmField
    @Volatile
    var sInitialized = false

    /** The installed version is under review (audit version above it, online config). */
    @JvmField
    @Volatile
    var sDebugEnabled = false

    /** Starts a refresh of the layout (only while it is idle), or ends the one running. */
    @JvmStatic
    fun toggleRefresh(layout: SmartRefreshLayout, refreshing: Boolean) {
        // true starts a refresh as if pulled by the user, and false finishes the current one.
        if (refreshing) layout.autoRefresh() else layout.finishRefresh()
    }
}
