/*
 * The signatures match WebView's loadUrl and View's post, whose Boolean tells whether the action
 * was queued.
 */
package unnamed

/** What the JS bridge needs of the web view showing the page: run a URL (javascript:) and post to its thread. */
interface WebViewHost {
    fun loadUrl(url: String)

    fun post(action: Runnable): Boolean
}
