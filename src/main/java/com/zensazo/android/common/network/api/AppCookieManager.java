/*
 * Cookie manager that accepts every cookie into the shared PersistentCookieStore, with a static
 * helper that reads that store back as a Cookie header for a given URL.
 */
package com.zensazo.android.common.network.api;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

import unnamed.PersistentCookieStore;

public class AppCookieManager extends CookieManager {

    public AppCookieManager() {
        super(PersistentCookieStore.getInstance(), CookiePolicy.ACCEPT_ALL);
    }

    public static String getCookieString(String str) {
        URI uri;
        try {
            uri = new URI(str);
        }catch (URISyntaxException ignored) {
            // A malformed URL gives null, while a valid URL with no stored cookies gives an empty
            // string, so callers must handle both.
            return null;
        }

        // One value per cookie name, joined as a Cookie header ("a=1; b=2").
        HashMap<String, String> cookies = new HashMap<>();
        synchronized (AppCookieManager.class) {
            for (HttpCookie cookie : PersistentCookieStore.getInstance().get(uri)) {
                cookies.put(cookie.getName(), cookie.getValue());
            }
            StringBuilder header = new StringBuilder();
            // HashMap order is unspecified, so cookie order in the header may vary; a repeated
            // name keeps the last value the store returned.
            for (String name : cookies.keySet()) {
                header.append(header.length() == 0 ? "" : "; ").append(name).append('=').append(cookies.get(name));
            }
            return header.toString();
        }
    }
}
