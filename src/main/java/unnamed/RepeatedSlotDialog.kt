package unnamed

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.elvilia.tutor.R
import com.elvilia.tutor.home.viewmodel.SlotClickSelectedStatus
import com.elvilia.tutor.common.base.closeIfRecreated

/**
 * Closes slots opened by a recurring class time: the selected times, how far to close (repeats),
 * "close" (getEditOrCancelSlot(0)) or "delete the recurring class time" (getEditOrCancelSlot(1)).
 * Cancel or back calls getCancelAllSlots. A slot bound to a student says so; the closed count is
 * shown against the most the server allows.
 */
class RepeatedSlotDialog(
    private val title: String,
    private val getStartDateTime: String,
    private val getSelectedSlots: String,
    private val getOpenCount: Int,
    private val isRecurring: Boolean,
    private val allReservedCount: Int,
    private val selectedCount: Int,
    private val status: SlotClickSelectedStatus,
    private val getEditOrCancelSlot: (Int) -> Unit,
    private val getCancelAllSlots: () -> Unit,
    private val repeats: SlotPairs,
) : DialogFragment() {
    /** The system's form on recreation; onCreate then closes the dialog (closeIfRecreated). */
    constructor() : this("", "", "", 0, false, 0, 0, SlotClickSelectedStatus.NONE, {}, {}, SlotPairs(listOf("" to 0)))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val lines = listOf(
            slotTimeLabels(getSelectedSlots, getStartDateTime, isRecurring),
            if (status == SlotClickSelectedStatus.SELECT_REPEATED_OPENED_BIND) getString(R.string.recurring_slot_bound) else "",
            getString(R.string.recurring_slot_closed_count, getOpenCount, allReservedCount, selectedCount),
        ).filter { it.isNotEmpty() }
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(lines.joinToString("\n"))
            .setView(repeats.choices(requireContext()))
            .setPositiveButton(R.string.close) { _, _ -> getEditOrCancelSlot(0) }
            .setNeutralButton(R.string.delete_recurring_class_time) { _, _ -> getEditOrCancelSlot(1) }
            .setNegativeButton(R.string.cancel) { _, _ -> getCancelAllSlots() }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        getCancelAllSlots()
    }
}
