/*
 * Handles the final URL of a followed link. It logs the URL and closes the loading dialog, then
 * routes either the whole URL or the URL carried in its routeUrl query parameter.
 */
package com.elvilia.tutor.launch.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.elvilia.tutor.common.base.dismissDialogForJava
import java.net.URLDecoder
import java.util.HashMap
import okhttp3.HttpUrl
import unnamed.LoadingDialogFragment
import unnamed.Logger4
import unnamed.RouteNavigator
import unnamed.UrlRouter

class HandleRedirectAction(
    private val activity: FragmentActivity?,
    private val context: Context,
    private val onInterruptRouter: (nativeInfo: String, webInfo: HashMap<String, String>) -> Unit
) : (HttpUrl) -> Unit {

    override fun invoke(redirectedUrl: HttpUrl) {
        Logger4.getLogger("AppLinkManager").log("redirectedUrl:${redirectedUrl}")
        activity?.also {
            val tag = LoadingDialogFragment::class.java.simpleName
            activity.supportFragmentManager.dismissDialogForJava(
                LoadingDialogFragment::class.java,
                activity,
                tag,
                false
            )
        }
        // OkHttp's queryParameter returns null when the key is absent, and returns the value
        // already percent-decoded once.
        val routeUrl = redirectedUrl.queryParameter("routeUrl")
        // 没有routeUrl时，根据redirectedUrl参数
        if (routeUrl.isNullOrEmpty()) {
            // When routeUrl is absent or empty, the full redirected URL is opened as is.
            UrlRouter.openUrl(context, redirectedUrl.toString(), "")
        } else {
            // This decodes the value a second time, so a%252Fb arrives here as a%2Fb and becomes
            // a/b. A plus sign also turns into a space.
            val url = URLDecoder.decode(routeUrl, "UTF-8")
            RouteNavigator.navigate(context, url, onInterruptRouter)
        }
    }
}
