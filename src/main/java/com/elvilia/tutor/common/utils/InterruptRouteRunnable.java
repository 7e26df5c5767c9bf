/*
 * Opens the links an intent hands to HomeActivity, in two steps. First the route URL goes straight
 * to RouteNavigator. Then the deeplink is offered to AppLinkManager. If AppLinkManager does not
 * take it, the deeplink is either split into path and query for the activity's interrupt router or
 * opened as a page by UrlRouter.
 */
package com.elvilia.tutor.common.utils;

import android.content.Intent;
import android.net.Uri;

import com.elvilia.tutor.home.HomeActivity;
import com.elvilia.tutor.launch.util.AppLinkManager;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.RouteNavigator;
import unnamed.UrlRouter;

/**
 * Moved here from the mixed ActionRunnable.java (kind 1), whose other kinds need libraries not
 * available: opens the links a home intent carries (extras bundle_key_route_url and
 * bundle_key_deeplink).
 */
public final class InterruptRouteRunnable implements Runnable {
    public final HomeActivity homeActivity;
    /**
     * May be null. run() then passes a null route URL and skips the deeplink.
     */
    public final Intent intent;

    public InterruptRouteRunnable(HomeActivity homeActivity, Intent intent) {
        this.homeActivity = homeActivity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // The route URL is opened before the deeplink is looked at. A null intent passes a
        // null URL here.
        RouteNavigator.navigate(homeActivity, intent != null ? intent.getStringExtra("bundle_key_route_url") : null, homeActivity.getOnInterruptRouter());
        String stringExtra = null;
        if (intent != null) {
            stringExtra = intent.getStringExtra("bundle_key_deeplink");
        }
        Function2<String, HashMap<String, String>, Unit> onInterruptRouter = homeActivity.getOnInterruptRouter();
        // The deeplink is handled only when present and not consumed as a short link.
        if (stringExtra != null && !AppLinkManager.handle(homeActivity, stringExtra, onInterruptRouter)) {
            // For example, a deeplink whose query holds route=a and id=1 reaches the router as its
            // path plus the map {route=a, id=1}, with the route key kept. A deeplink without route
            // goes to UrlRouter.
            Uri parse = Uri.parse(stringExtra);
            // Links with a "route" query parameter go to the interrupt router as path plus
            // query map. All other links open as a page URL.
            if ((parse == null ? null : parse.getQueryParameter("route")) != null) {
                // The path leaves out scheme, host and query. It is null when the link has no
                // path.
                String path = Uri.parse(stringExtra).getPath();
                Uri parse2 = Uri.parse(stringExtra);
                HashMap<String, String> queryMap = new HashMap<>();
                // getQueryParameter returns the first value of a repeated key, so the map
                // holds one value per key. Null values are skipped.
                for (String key : parse2.getQueryParameterNames()) {
                    String value = parse2.getQueryParameter(key);
                    if (value != null) {
                        queryMap.put(key, value);
                    }
                }
                onInterruptRouter.invoke(path, queryMap);
            } else {
                UrlRouter.openUrl(homeActivity, stringExtra, "");
            }
        }
    }
}
