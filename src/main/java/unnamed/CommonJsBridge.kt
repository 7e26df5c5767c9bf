/*
 * Connects a page's JavaScript bridge to its screen: assigning jsHandler swaps the handler table
 * that jsInterface dispatches the page's calls to.
 */
package unnamed

import com.elvilia.tutor.commonui.base.EpochBaseActivity
import com.elvilia.tutor.commonui.webview.CommonWebView

/**
 * A page's "CommonWebView" JavaScript interface ([jsInterface], a WebViewJsBridge on [webView])
 * joined to the screen that shows it: the handlers of [jsHandler] answer the page's calls.
 */
class CommonJsBridge(val webView: CommonWebView, val activity: EpochBaseActivity) {
    val jsInterface = WebViewJsBridge(webView)

    var pageCallback: WebPageContract? = null

    var jsHandler: WebViewJsHandler? = null
        set(value) {
            field = value
            // Clearing first makes a new handler replace the old handlers instead of merging with
            // them, and null leaves the bridge with none.
            jsInterface.bridgeHandlers.clear()
            value?.let { jsInterface.bridgeHandlers.putAll(it.handlers) }
        }
}
