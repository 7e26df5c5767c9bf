package com.zensazo.android.common.network.api;

import java.net.CookieManager;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Objects;

import unnamed.CookieHelper;

public class AppCookieManager extends CookieManager {

    public AppCookieManager() {
        super();
        Objects.requireNonNull(CookieHelper.getInstance());
        throw null;
    }

    /**
     * Returns null when str does not parse as a URI; the parsed URI is not kept.
     */
    public static String getCookieString(String str) {
        try {
            new URI(str);
        }catch (URISyntaxException ignored) {
            return null;
        }

        new HashMap<>();
        synchronized (AppCookieManager.class) {
            Objects.requireNonNull(CookieHelper.getInstance());
            throw null;
        }
    }
}
