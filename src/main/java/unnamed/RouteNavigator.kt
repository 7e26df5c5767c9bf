/*
 * Turns a route URL into an ARouter postcard: the URL's path picks the route and each query key
 * becomes a string extra. The onInterrupt and onLost callbacks both pass the same path and map to
 * onInterruptRouter, while onArrival does nothing.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens an app route URL (epoch://host/path?query, or a bare /path?query) through ARouter, the
 * query as string extras. A route with no screen of its own (a home tab such as /home/bookings:
 * RouterInterceptor interrupts it, or ARouter has no route for it) goes to [onInterruptRouter] as
 * path and query map instead.
 */
object RouteNavigator {
    @JvmStatic
    fun navigate(context: Context?, url: String?, onInterruptRouter: (String, HashMap<String, String>) -> Unit) {
        if (url.isNullOrEmpty()) return
        val uri = Uri.parse(url)
        val path = uri.path ?: return
        val params = HashMap<String, String>()
        for (key in uri.queryParameterNames) {
            // For a repeated key, getQueryParameter gives the first value, so ?a=1&a=2 yields a=1.
            uri.getQueryParameter(key)?.let { params[key] = it }
        }
        val postcard = ARouter.getInstance().build(path)
        for ((key, value) in params) postcard.withString(key, value)
        postcard.navigation(context, object : NavCallback() {
            override fun onArrival(postcard: Postcard?) {}

            override fun onInterrupt(postcard: Postcard?) {
                onInterruptRouter(path, params)
            }

            override fun onLost(postcard: Postcard?) {
                onInterruptRouter(path, params)
            }
        })
    }
}
