/*
 * When posted, starts a cancel dialog's countdown in the dialog's lifecycle scope, so the
 * countdown is cancelled when the dialog is destroyed.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.home.dialog.CancelAlertDialog
import com.elvilia.tutor.home.dialog.startCountDown
import kotlinx.coroutines.launch

/** Posted on a confirm dialog's button: starts its countdown text in the dialog's scope (kind 2, the one the dialog posts). */
class CountDownRunnable(private val dialog: CancelAlertDialog, private val kind: Int) : Runnable {
    override fun run() {
        dialog.lifecycleScope.launch { dialog.startCountDown() }
    }
}
