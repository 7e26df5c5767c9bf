/*
 * A schedule scroll listener that passes each new first-visible-day timestamp straight to the
 * fragment's updateMonthTitle.
 */
package unnamed

import com.elvilia.tutor.home.fragment.HomeTimeSlotsFragment
import me.wxc.widget.schedule.ScheduleGroup

/** Keeps the bookings page's month title on the first day the schedule shows. */
class ScrollListener(private val fragment: HomeTimeSlotsFragment) : ScheduleGroup.OnScrollListener {
    override fun onFirstVisibleDayChanged(dayTimestamp: Long) {
        fragment.updateMonthTitle(dayTimestamp)
    }
}
