/*
 * Posts JS bridge results to the thread of the given Handler.
 */
package unnamed

import android.os.Handler
import com.bramenia.android.common.webview.base.BaseWebViewInterface
import com.bramenia.android.common.webview.base.JsBridgeBean

object BridgeDispatcher {
    /**
     * On the main thread: answers the page's callback, then hands the bean to its handler
     * (the JS bridge runs on a web view thread).
     */
    @JvmStatic
    fun dispatch(bean: JsBridgeBean?, bridge: BaseWebViewInterface, jsBridgeHandler: JsBridgeHandler<*>, handler: Handler) {
        // Both steps run later, in order, on that handler; a null bean skips the page callback but
        // still reaches onCallback as null.
        handler.post {
            bean?.callback(bridge.webView)
            @Suppress("UNCHECKED_CAST")
            (jsBridgeHandler as JsBridgeHandler<JsBridgeBean>).onCallback(bean)
        }
    }
}
