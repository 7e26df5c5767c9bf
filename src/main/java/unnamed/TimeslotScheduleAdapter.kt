/*
 * The schedule widget asks this adapter, item by item, for a label, a colour, whether the item is
 * selected and whether it joins the block above, and reports taps to it. Every method casts the
 * item to Timeslot, so the widget may only be given Timeslots. The clicked mark is kept on the
 * Timeslot itself.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.booking.Timeslot
import com.elvilia.tutor.commondata.home.booking.TimeslotStatus
import me.wxc.widget.base.IScheduleModel
import me.wxc.widget.schedule.CalendarMode
import me.wxc.widget.schedule.ScheduleGroup
import me.wxc.widget.schedule.a
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows timeslots on the schedule: day, hour and status, coloured by status (highlighted when
 * clicked), each block drawn from its first merged slot. A tap on a slot that has not started (any
 * slot of a WEEK schedule) flips its clicked mark, then goes to onItemClick.
 */
class TimeslotScheduleAdapter(
    private val onItemClick: (Timeslot) -> Unit,
    scheduleModelProvider: a,
) : ScheduleGroup.Adapter(scheduleModelProvider) {

    override fun label(context: Context, item: IScheduleModel): String {
        val slot = item as Timeslot
        // e.g. a slot on Tuesday the 9th at 14:30 reads "Tue 14:30" when model.m is WEEK and "Tue
        // 9 14:30" otherwise, in the device's time zone.
        val time = SimpleDateFormat(if (model.m == CalendarMode.WEEK) "EEE HH:mm" else "EEE d HH:mm", Locale.ENGLISH).format(Date(slot.startTime))
        val status = when (slot.status) {
            TimeslotStatus.AVAILABLE -> R.string.slot_open
            TimeslotStatus.CLOSED -> R.string.slot_closed
            TimeslotStatus.BOOKED -> R.string.slot_booked
            TimeslotStatus.ASK_LEAVE -> R.string.slot_leave
            TimeslotStatus.LOCKED -> R.string.slot_pending
            // A slot with no status returns the bare time from inside the when.
            null -> return time
        }
        return "$time ${context.getString(status)}"
    }

    override fun color(context: Context, item: IScheduleModel): Int {
        val slot = item as Timeslot
        // The clicked checks come first, so a clicked slot is highlighted whatever its status;
        // CLOSED and a null status both fall to the else colour.
        val color = when {
            slot.isClicked && slot.status == TimeslotStatus.ASK_LEAVE -> R.color.epoch_color_ask_leave_selected
            slot.isClicked -> R.color.epoch_color_41
            slot.status == TimeslotStatus.AVAILABLE -> R.color.schedule_slot_open
            slot.status == TimeslotStatus.BOOKED -> R.color.schedule_slot_booked
            slot.status == TimeslotStatus.ASK_LEAVE -> R.color.epoch_color_ask_leave
            slot.status == TimeslotStatus.LOCKED -> R.color.schedule_slot_pending
            else -> R.color.schedule_slot_closed
        }
        return ContextCompat.getColor(context, color)
    }

    override fun isSelected(item: IScheduleModel) = (item as Timeslot).isClicked

    override fun joinsPrevious(item: IScheduleModel) = !(item as Timeslot).isFirstMergedSlot

    override fun onItemClick(item: IScheduleModel) {
        val slot = item as Timeslot
        // Outside WEEK, the comparison is strict: a slot that starts exactly now, or started a
        // minute ago, ignores the tap.
        if (slot.startTime > System.currentTimeMillis() || model.m == CalendarMode.WEEK) {
            // onItemClick sees the mark already flipped, so a second tap sends the same slot back
            // with isClicked false.
            slot.isClicked = !slot.isClicked
            onItemClick.invoke(slot)
        }
    }
}
