/*
 * One click listener class serves several dialogs, which are told apart by kind.
 */
package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment

/** A dialog's closing button: kind 8 is the booking-result dialog's "got it", which dismisses it. */
class DialogClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind but 8 ignores the click; for kind 8 the target must be a DialogFragment.
        when (kind) {
            8 -> (target as DialogFragment).dismiss()
        }
    }
}
