/*
 * Plain mutable popup settings exposed as Java fields; the nullable fields start as null rather
 * than a default. isRtl gives false for a null context, because null never equals the RTL
 * constant.
 */
package unnamed

import android.view.View
import com.elvilia.tutor.commonui.popup.enums.PopupPosition

/** How an attached popup shows: its anchor, side, centring and whether back closes it. */
class PopupConfig {
    @JvmField var rtl = false
    @JvmField var requestFocus = false
    @JvmField var anchorView: View? = null
    @JvmField var popupPosition: PopupPosition? = null
    @JvmField var dismissOnBackPressed: Boolean? = null
    @JvmField var centerHorizontal: Boolean? = null
}

object ViewUtils {
    /** Whether the context lays out right to left. */
    @JvmStatic
    fun isRtl(context: android.content.Context?): Boolean =
        context?.resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
