/*
 * Work for the home activity that runs a tab fragment's onResume again and, when the fragment is a
 * TabPage, also its onTabResumed.
 */
package unnamed

import com.elvilia.tutor.commondata.home.HomePageTab
import com.elvilia.tutor.home.HomeActivity

// Moved here from the mixed MultiTaskRunnable.java (task 0), whose other tasks need libraries not
// available.
/** Resumes the page of a tab just shown; a tab with no holder or no fragment is skipped. */
class TabResumeRunnable(private val activity: HomeActivity, private val tab: HomePageTab) : Runnable {
    override fun run() {
        val fragment = activity.tabHolders[tab]?.fragment ?: return
        // onResume is called directly and before the TabPage hook, so the hook always runs after
        // it.
        fragment.onResume()
        (fragment as? TabPage)?.onTabResumed()
    }
}
