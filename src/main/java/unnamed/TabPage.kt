/*
 * TabResumeRunnable calls onTabResumed right after it calls the fragment's own onResume.
 */
package unnamed

/** A home tab page told when its tab is shown again. */
interface TabPage {
    fun onTabResumed()
}
