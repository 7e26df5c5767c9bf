/*
 * One listener per button; its click goes straight to the bean.
 */
package unnamed

import android.view.View
import com.bramenia.android.common.webview.base.JsBridgeBean
import com.elvilia.tutor.web.WebViewActivity

/** A title bar button the page set up (button 1: the right one): a click runs the page's trigger of [bean]. */
class WebViewClickListener(val activity: WebViewActivity, val bean: JsBridgeBean, val button: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With no web view nothing is sent; otherwise the bean is triggered with a null code and
        // no data.
        activity.webView?.let { bean.trigger(it, null) }
    }
}
