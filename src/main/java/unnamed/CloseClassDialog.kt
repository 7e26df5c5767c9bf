package unnamed

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.elvilia.tutor.R
import com.elvilia.tutor.common.base.closeIfRecreated

/**
 * Opens closed slots: the selected times, a choice of how many weeks (repeats), and "open" (type 0)
 * or "add as recurring class times" (type 1). Cancel or back calls getOpenOrCloseAcrossWeek.
 */
class CloseClassDialog(
    private val getSelectedSlots: String,
    private val getStartDateTime: String,
    private val isRecurring: Boolean,
    private val getOpenOrCloseSlots: (Int) -> Unit,
    private val getOpenOrCloseAcrossWeek: () -> Unit,
    private val repeats: SlotPairs,
) : DialogFragment() {
    /** The system's form on recreation; onCreate then closes the dialog (closeIfRecreated). */
    constructor() : this("", "", false, {}, {}, SlotPairs(listOf("" to 0)))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.open_the_timeslot)
            .setMessage(slotTimeLabels(getSelectedSlots, getStartDateTime, isRecurring))
            .setView(repeats.choices(requireContext()))
            .setPositiveButton(R.string.open) { _, _ -> getOpenOrCloseSlots(0) }
            .setNeutralButton(R.string.add_recurring_class_time) { _, _ -> getOpenOrCloseSlots(1) }
            .setNegativeButton(R.string.cancel) { _, _ -> getOpenOrCloseAcrossWeek() }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        getOpenOrCloseAcrossWeek()
    }
}
