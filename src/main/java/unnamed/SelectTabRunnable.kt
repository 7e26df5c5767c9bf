/*
 * A Runnable whose run calls activity.selectTab(tab), so a tab switch can be posted for later
 * execution.
 */
package unnamed

import com.elvilia.tutor.commondata.home.HomePageTab
import com.elvilia.tutor.home.HomeActivity

/** Selects a home tab once the main looper gets to it; code is the request code of the caller. */
class SelectTabRunnable(private val activity: HomeActivity, private val tab: HomePageTab, private val code: Int) : Runnable {
    override fun run() {
        activity.selectTab(tab)
    }
}
