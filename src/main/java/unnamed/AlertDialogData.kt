package unnamed

import android.app.Dialog as AndroidDialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.elvilia.tutor.R
import com.elvilia.tutor.common.base.closeIfRecreated

/** A confirm dialog listing options (e.g. the recurring times to delete) above a footer. */
class AlertDialogData(
    val title: String,
    val subtitle: String,
    val options: List<String>,
    val positiveCallback: () -> Unit,
    val negativeCallback: () -> Unit,
) {
    /** Shows the data; back counts as the negative button. */
    class Dialog(private val data: AlertDialogData) : DialogFragment() {
        /** The system's form on recreation; onCreate then closes the dialog (closeIfRecreated). */
        constructor() : this(AlertDialogData("", "", emptyList(), {}, {}))

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            closeIfRecreated(savedInstanceState)
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): AndroidDialog = AlertDialog.Builder(requireContext())
            .setTitle(data.title)
            .setMessage((data.options + listOf(data.subtitle).filter { it.isNotEmpty() }).joinToString("\n"))
            .setPositiveButton(R.string.confirm) { _, _ -> data.positiveCallback() }
            .setNegativeButton(R.string.back) { _, _ -> data.negativeCallback() }
            .create()

        override fun onCancel(dialog: android.content.DialogInterface) {
            super.onCancel(dialog)
            data.negativeCallback()
        }
    }
}
