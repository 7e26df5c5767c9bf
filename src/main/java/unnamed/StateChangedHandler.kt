/*
 * Wraps the library's AddViewHandler: both callbacks delegate to it, and attachView then sets the
 * top margin of the status image according to the page type.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.statelayout.StateLayout
import com.elvilia.tutor.commonui.statelayout.Status
import com.elvilia.tutor.commonui.statelayout.StateChangedHandler as StateViewHandler

/**
 * Adds a StateLayout's state views and places their status image for the page type (see
 * ViewMargins.setTopMarginForPage: "1" and "2" below a title bar, "3" inside a tab page).
 */
class StateChangedHandler @JvmOverloads constructor(private val pageType: String = "") : StateViewHandler {
    override fun attachView(container: StateLayout, view: View, status: Status, arg: Any?) {
        StateViewHandler.AddViewHandler.attachView(container, view, status, arg)
        // Runs after the default handler has attached the view; the safe call leaves views without
        // ivGlobalStatus as they are.
        view.findViewById<ImageView>(R.id.ivGlobalStatus)?.let { ViewMargins.setTopMarginForPage(it, pageType) }
    }

    override fun onStatusChanged(container: StateLayout, stateValue: View, status: Status, arg: Any?) {
        StateViewHandler.AddViewHandler.onStatusChanged(container, stateValue, status, arg)
    }
}
