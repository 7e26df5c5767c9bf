package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.elvilia.tutor.home.fragment.HomepageFragment

/** The homepage's pages are told when they are left (onPause2) and when selected (onResume2). */
class HomepageOnPageChangeCallback(private val fragment: HomepageFragment) : ViewPager2.OnPageChangeCallback() {
    private var current = -1

    override fun onPageSelected(position: Int) {
        (fragment.pageFragments.getOrNull(current) as? ScreenCallbacks)?.onPause2()
        current = position
        (fragment.pageFragments.getOrNull(position) as? ScreenCallbacks)?.onResume2()
    }
}
