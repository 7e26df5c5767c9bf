/*
 * Sorts the slots by start time, then decides whether each slot starts a block by comparing it
 * only with the slot just before it in that order. isForwardDirection then sets the output order.
 */
package unnamed

import com.elvilia.tutor.commondata.home.booking.Timeslot
import com.elvilia.tutor.commondata.home.booking.TimeslotStatus

/**
 * Joins hour slots into the blocks the schedule draws: a slot starts a block (isFirstMergedSlot)
 * unless it begins where the slot before it ends and has its status and type, and for a booked slot
 * its booking (the class; in recurring times, the student). The result is in time order, or
 * latest first when merging for a backward page.
 */
class MergeTimeslot {
    fun merge(timeslots: List<Timeslot>, isForwardDirection: Boolean, isRecurring: Boolean): List<Timeslot> {
        // sortedBy is stable and leaves the caller's list unchanged.
        val sorted = timeslots.sortedBy { it.startTime }
        val merged = sorted.mapIndexed { i, slot ->
            val previous = sorted.getOrNull(i - 1)
            // Open slots from 9 to 10 and 10 to 11 with the same type join; a slot starting at
            // 11:30 starts a new block because of the gap. Two booked slots that both lack
            // bookedInfo compare null with null and join.
            val joins = previous != null && previous.endTime == slot.startTime && previous.status == slot.status &&
                previous.timeSlotType == slot.timeSlotType && (slot.status != TimeslotStatus.BOOKED || sameBooking(previous, slot, isRecurring))
            // Copies a slot only when its flag must change, so slots that already carry the right
            // flag are returned as they are.
            if (slot.isFirstMergedSlot == !joins) slot else slot.copy(isFirstMergedSlot = !joins)
        }
        // Flags are set in time order before the list is reversed, so on a backward page the slot
        // marked first of a block comes after the block's other slots.
        return if (isForwardDirection) merged else merged.reversed()
    }

    private fun sameBooking(a: Timeslot, b: Timeslot, isRecurring: Boolean) =
        if (isRecurring) a.bookedInfo?.bookingPersonId == b.bookedInfo?.bookingPersonId
        else a.bookedInfo?.bookingClassId == b.bookedInfo?.bookingClassId
}
