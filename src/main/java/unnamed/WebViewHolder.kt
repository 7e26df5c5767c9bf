/*
 * Neither getter is nullable, so callers have no empty case to handle.
 */
package unnamed

import android.webkit.WebView
import com.elvilia.tutor.commonui.base.EpochBaseActivity

/** A web view and the activity that shows it. */
interface WebViewHolder {
    fun getWebView(): WebView
    fun getActivity(): EpochBaseActivity
}
