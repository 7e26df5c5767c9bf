/*
 * Adapts AvailableClassTime items to ScheduleGroup's hooks: label and color draw each slot,
 * isSelected reports the selection, and onItemClick filters taps. Every hook casts the
 * IScheduleModel it gets, so the model must hold only AvailableClassTime.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.lesson.AvailableClassTime
import com.elvilia.tutor.commondata.home.lesson.ClassTimeStatus
import me.wxc.widget.base.IScheduleModel
import me.wxc.widget.schedule.ScheduleGroup
import me.wxc.widget.schedule.a
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows the class times a class can move to on the schedule: day and hour, with the server's
 * description of a time that is not free; free ones are green, the picked one highlighted. Only a
 * free time (ClassTimeStatus.AVAILABLE) can be picked: a tap goes to onItemClick.
 */
class ClassTimeScheduleAdapter(
    private val onItemClick: (AvailableClassTime) -> Unit,
    scheduleModel: a,
) : ScheduleGroup.Adapter(scheduleModel) {

    override fun label(context: Context, item: IScheduleModel): String {
        val time = item as AvailableClassTime
        // Locale.ENGLISH fixes the day name: a Tuesday the 5th at 09:30 reads "Tue 5 09:30", and a
        // non-empty classTimeDesc follows after a space.
        val text = SimpleDateFormat("EEE d HH:mm", Locale.ENGLISH).format(Date(time.startTime))
        return if (time.classTimeDesc.isEmpty()) text else "$text ${time.classTimeDesc}"
    }

    override fun color(context: Context, item: IScheduleModel): Int {
        val time = item as AvailableClassTime
        // Selection is tested first, so a selected slot shows its colour whatever its status.
        val color = when {
            time.isSelected -> R.color.epoch_color_41
            time.classTimeStatus == ClassTimeStatus.AVAILABLE.status -> R.color.schedule_slot_open
            else -> R.color.schedule_slot_closed
        }
        return ContextCompat.getColor(context, color)
    }

    override fun isSelected(item: IScheduleModel) = (item as AvailableClassTime).isSelected

    override fun onItemClick(item: IScheduleModel) {
        val time = item as AvailableClassTime
        // onItemClick here is the constructor's function property, not this method; taps on other
        // statuses are dropped silently.
        if (time.classTimeStatus == ClassTimeStatus.AVAILABLE.status) onItemClick.invoke(time)
    }
}
