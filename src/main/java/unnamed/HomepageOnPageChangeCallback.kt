/*
 * Remembers the selected page index, so each selection pauses the page being left and, after the
 * first selection, resumes the new one.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.elvilia.tutor.home.fragment.HomepageFragment

/** The homepage's pages are told when they are left (onPause2) and when selected (onResume2). */
class HomepageOnPageChangeCallback(private val fragment: HomepageFragment) : ViewPager2.OnPageChangeCallback() {
    /**
     * Starts at -1, and getOrNull(-1) is null, so the first selection pauses nothing. Moving from
     * 0 to 2 pauses page 0 and resumes page 2.
     */
    private var current = -1

    override fun onPageSelected(position: Int) {
        (fragment.pageFragments.getOrNull(current) as? ScreenCallbacks)?.onPause2()
        // The page the pager opens on loads its first data itself, so only a later selection tells
        // a page it is shown (a refresh before its first data would ask for an empty range).
        if (current != -1) (fragment.pageFragments.getOrNull(position) as? ScreenCallbacks)?.onResume2()
        current = position
    }
}
