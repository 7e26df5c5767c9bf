/*
 * Builds one ARouter postcard with the URL, the title and three display flags as extras, then
 * navigates from the given context.
 */
package unnamed

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens [url] in the app's web page ("/web/webView").
 */
object WebViewLauncher {
    /**
     * JvmOverloads gives Java callers forms that drop trailing defaults, such as open(context,
     * url), with an empty title and all flags false.
     */
    @JvmStatic
    @JvmOverloads
    fun open(
        context: Context,
        url: String?,
        title: String? = "",
        useGoogleViewer: Boolean = false,
        immersive: Boolean = false,
        hideTitle: Boolean = false
    ) {
        // A null url or title goes into the extras as it is.
        ARouter.getInstance().build("/web/webView")
            .withString("bundle_key_web_url", url)
            .withString("bundle_key_web_title", title)
            .withBoolean("bundle_key_use_google_viewer", useGoogleViewer)
            .withBoolean("bundle_key_immersive", immersive)
            .withBoolean("bundle_key_hide_web_title", hideTitle)
            .navigation(context)
    }
}
