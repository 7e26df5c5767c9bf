/*
 * The URL's scheme alone picks between two navigators; the title only reaches the web view screen,
 * under the same extra keys that WebViewLauncher uses.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.elvilia.tutor.router.EpochRouter

/**
 * Opens a URL: a web address in the web view screen (/web/webView), an app route URL through its
 * route; a route that only the home screen knows (a home tab) opens the home feed with that URL
 * as its route URL.
 */
object UrlRouter {
    @JvmStatic
    fun openUrl(context: Context, url: String, title: String) {
        val scheme = Uri.parse(url).scheme
        // Uri keeps the scheme's case, so only lower-case http and https count as web addresses; a
        // URL with no scheme has a null scheme and takes the route branch.
        if (scheme == "http" || scheme == "https") {
            EpochRouter.getPostcard("/web/webView").withString("bundle_key_web_url", url).withString("bundle_key_web_title", title).navigate(context)
        } else {
            // The lambda is the fallback handed to RouteNavigator; it ignores its two arguments
            // and passes the original URL on as the home feed's route URL.
            RouteNavigator.navigate(context, url) { _, _ -> context.navigateToHomeFeed(routeUrl = url) }
        }
    }
}
