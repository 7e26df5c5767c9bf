/*
 * Handles deleting a material entry. It logs a problem-set event for keynoteType 3 and a material
 * event for every other type. It then sets the shared view model's keynoteEvent to the entry and
 * its adapter position, for whatever observes it to act on.
 */
package com.elvilia.tutor.home.holder

import com.elvilia.tutor.commondata.home.feed.Keynote
import unnamed.AnalyticsTracker
import unnamed.KeynoteData

internal class DeleteKeynoteAction(
    private val item: Keynote,
    private val holder: MaterialContentHolder,
    private val viewHolder: MaterialContentHolder.MaterialContentViewHolder
) : () -> Unit {
    override fun invoke() {
        if (item.keynoteType == 3) {
            AnalyticsTracker.track("/click/TutorClassRoom/ClickProblemsetDelete", 20976L, "classroomid" to item.id, "action" to "delete")
        } else {
            AnalyticsTracker.track("/click/TutorClassRoom/MaterialDelete", 20977L, "classroomid" to item.id, "action" to "delete")
        }
        // The position is read when the action runs, not when it was built.
        holder.viewModel.keynoteEvent.value = KeynoteData(viewHolder.bindingAdapterPosition, item)
    }
}
