package unnamed

import android.app.Activity
import android.content.Context

/** The back button of a view: presses back on the activity the view lives in. */
fun Context.backPressed() {
    (this as? Activity)?.onBackPressed()
}
