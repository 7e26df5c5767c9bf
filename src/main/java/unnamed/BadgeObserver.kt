/*
 * LiveData observer: each new count goes straight to the home activity's unread badge view through
 * its binding.
 */
package unnamed

import androidx.lifecycle.Observer
import com.elvilia.tutor.home.HomeActivity

/** The number of requests in process, on the Home tab of the tab bar. */
class BadgeObserver(private val activity: HomeActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        activity.binding.tvHomeUnread.setUnreadCount(value)
    }
}
