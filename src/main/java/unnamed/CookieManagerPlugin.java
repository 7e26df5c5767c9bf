/*
 * Answers calls from the channel built on the messenger: clearCookies removes all WebView cookies
 * through Android's CookieManager, and any other method name gets result.c().
 */
package unnamed;

import android.webkit.CookieManager;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.c;

import java.util.Objects;

public class CookieManagerPlugin implements c.c_2 {

    public final c channel;

    public CookieManagerPlugin(BinaryMessenger messenger) {
        this.channel = new c(messenger, "plugins.flutter.io/cookie_manager");
        this.channel.b(this);
    }

    @Override
    public void onMethodCall(ChannelMethodCall call, c.d result) {
        String method = call.method;
        // A call with no method name throws NullPointerException here.
        Objects.requireNonNull(method);
        if (!method.equals("clearCookies")) {
            result.c();
        } else {
            CookieManager cookieManager = CookieManager.getInstance();
            // Read before removal, then handed to the callback along with result.
            boolean hasCookies = cookieManager.hasCookies();
            cookieManager.removeAllCookies(new ClearCookiesCallback(result, hasCookies));
        }
    }
}
