/*
 * Returns a list of the same length and order in which each clicked timeslot becomes a copy with
 * isClicked false, while unclicked entries stay the same instances.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import com.elvilia.tutor.commondata.home.booking.Timeslot

/**
 * Description: 复制已选择的可约课程
 */
@StabilityInferred(parameters = 0)
class ClickedTimeslotCopier {
    /**
     * 复制已选择的时间槽
     * @param timeslotList 时间槽列表
     * @return 复制后的时间槽列表
     */
    fun copyClickedTimeslots(timeslotList: List<Timeslot>): List<Timeslot> {
        // 已选择的时间槽复制一份并将isClicked改为false，其余保持不变
        return timeslotList.map {
            if (it.isClicked) {
                it.copy(isClicked = false)
            } else {
                it
            }
        }
    }
}
