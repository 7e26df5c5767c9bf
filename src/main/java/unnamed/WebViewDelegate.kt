/*
 * WebViewJsHandler forwards each of these page calls to a single implementation, WebViewBridge2.
 * Apart from setTitle, which gets plain text, each method receives the whole bean, so the
 * implementation can read its fields and answer the page through its trigger.
 */
package unnamed

import com.bramenia.android.common.webview.bean.CloseWebViewBean
import com.bramenia.android.common.webview.bean.GetImmerseStatusBarHeightBean
import com.bramenia.android.common.webview.bean.OnPageReadyBean
import com.bramenia.android.common.webview.bean.OpenWebViewBean
import com.bramenia.android.common.webview.bean.SetLeftButtonBean
import com.bramenia.android.common.webview.bean.SetOnVisibilityChangeBean
import com.bramenia.android.common.webview.bean.SetRightButtonBean

/** The page's requests to the screen that shows it (title bar, buttons, navigation, visibility). */
interface WebViewDelegate {
    fun setTitle(text: String)

    fun getImmerseStatusBarHeight(bean: GetImmerseStatusBarHeightBean)

    fun open(bean: OpenWebViewBean)

    fun close(bean: CloseWebViewBean)

    fun setLeftButton(bean: SetLeftButtonBean)

    fun setRightButton(bean: SetRightButtonBean)

    fun setOnVisibilityChange(bean: SetOnVisibilityChangeBean)

    fun onPageReady(bean: OnPageReadyBean)
}
