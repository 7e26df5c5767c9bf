/*
 * Builds a router postcard for the feed route, puts the caller's bundle, channel, route url and
 * deeplink on it, and navigates from this context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elvilia.tutor.router.EpochRouter

/**
 * Opens the home feed (/home/feed) with [bundle]'s extras, the channel as "home_channel" (always
 * put, 0 included), and the route URL and deeplink to open from there.
 */
fun Context.navigateToHomeFeed(
    channel: Int = 0,
    bundle: Bundle? = null,
    routeUrl: String? = null,
    deeplink: String? = null,
) {
    val navigation = EpochRouter.getPostcard("/home/feed")
    // back to the home screen when it is open (it gets the extras as a new intent)
    navigation.postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    if (bundle != null) {
        navigation.postcard.with(bundle)
    }
    // Put after the bundle and on every call, so the feed finds a channel even without a bundle.
    navigation.postcard.withInt("home_channel", channel)
    // These two go to navigation itself rather than its postcard, and may be null when the caller
    // has none.
    navigation.withString("bundle_key_route_url", routeUrl)
    navigation.withString("bundle_key_deeplink", deeplink)
    navigation.navigate(this)
}
