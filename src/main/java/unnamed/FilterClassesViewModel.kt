/*
 * Holds the All classes filter that the filter row, its two pickers and the list screen share.
 * filterInfo must be set before the pickers are used. While it is null, the month is left alone
 * and no refresh is posted, though a status pick is still tracked.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvilia.tutor.commondata.home.feed.AlClassesFilterInfo
import com.elvilia.tutor.commondata.home.feed.FilterClasses
import java.util.Calendar

/**
 * The All classes filter, shared through the activity by the filter row and its two pickers: a tap on
 * the month (filterState) or the status (statusFilter) asks the screen to open a picker; a picker's
 * confirm writes the choice into filterInfo's filter and hands it to the screen (refreshTrigger).
 */
class FilterClassesViewModel : ViewModel() {
    val filterState = MutableLiveData<Int>()
    val statusFilter = MutableLiveData<Int>()
    val refreshTrigger = MutableLiveData<FilterClasses>()

    var filterInfo: AlClassesFilterInfo? = null

    /** The month picker's selection (year, month name) becomes the filter's month. */
    fun applyTimeToFilters(selected: List<Any>) {
        // The month Calendar is changed in place, so the filter sees the change at once. MONTH
        // becomes the name's position in monthsFullName, so that list's order must match
        // Calendar's zero-based months.
        val month = filterInfo?.filterClasses?.month ?: return
        month.set(Calendar.YEAR, selected[0] as Int)
        month.set(Calendar.MONTH, DateFormatter.monthsFullName.indexOf(selected[1]))
        AnalyticsTracker.track("/click/classes/allClassesSelectMonth", 28793, Pair("month", "${selected[0]}-${selected[1]}"))
    }

    /** The status picker's description becomes the filter's status, by the filter info's buttons. */
    fun applyStatusToFilters(desc: String) {
        val info = filterInfo ?: return
        // Buttons are matched by description. With no match, the filter keeps its status and the
        // tracked event carries a null status.
        val button = info.classStatusSelectButtons?.firstOrNull { it?.desc == desc }
        if (button != null) {
            info.filterClasses.statusDesc = button.desc ?: "All Status"
            info.filterClasses.status = button.value ?: 0
        }
        AnalyticsTracker.track("/click/classes/allClassesSelectStatus", 28794, Pair("status", button?.desc))
    }

    fun loadAllClasses() {
        // Posts the same filter object that the pickers changed, so observers get the latest
        // choices.
        filterInfo?.let { refreshTrigger.value = it.filterClasses }
    }
}
