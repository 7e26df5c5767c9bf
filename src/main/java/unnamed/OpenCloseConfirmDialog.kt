package unnamed

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.elvilia.tutor.common.base.closeIfRecreated

/**
 * Confirms one change to the selected slots (its confirm button calls getOpenOrCloseSlots); cancel
 * (no cancel button when cancelText is empty) or back calls getOpenOrCloseAcrossWeek.
 */
class OpenCloseConfirmDialog(
    private val title: String,
    private val cancelText: String,
    private val confirmText: String,
    private val getSelectedSlots: String,
    private val getStartDateTime: String,
    private val isRecurring: Boolean,
    private val getOpenOrCloseSlots: () -> Unit,
    private val getOpenOrCloseAcrossWeek: () -> Unit,
) : DialogFragment() {
    /** The system's form on recreation; onCreate then closes the dialog (closeIfRecreated). */
    constructor() : this("", "", "", "", "", false, {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog = AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(slotTimeLabels(getSelectedSlots, getStartDateTime, isRecurring))
        .setPositiveButton(confirmText) { _, _ -> getOpenOrCloseSlots() }
        .apply { if (cancelText.isNotEmpty()) setNegativeButton(cancelText) { _, _ -> getOpenOrCloseAcrossWeek() } }
        .create()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        getOpenOrCloseAcrossWeek()
    }
}
