/*
 * Routes a dialog's cancel, such as back or an outside tap, into the dialog's own
 * dismissBroadcast.
 */
package unnamed

import android.content.DialogInterface

/** A cancelled dialog tells its host through the DIALOG_CANCELED broadcast. */
class DialogCancelListener(private val dialog: BaseDialogFragment) : DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface) {
        dialog.dismissBroadcast()
    }
}
