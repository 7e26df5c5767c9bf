/*
 * Opens a booking's request page from its result dialog.
 */
package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import com.elvilia.tutor.home.api.BookingResultBean

/** The booking-result dialog's "detail": the dialog closes and the request's page opens (kind 0). */
class DetailClickListener(private val result: BookingResultBean, private val dialog: DialogFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The dialog is dismissed before navigating, so it does not stay over the page opened for
        // the result's id.
        dialog.dismiss()
        RequestNavigator.navigateToRequestPage(result.id)
    }
}
