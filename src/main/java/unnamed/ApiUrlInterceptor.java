/*
 * Adds a shared set of query parameters to each outgoing request whose host is in
 * ApiHostManager.enabledHosts, and passes other requests through unchanged. The parameters live in
 * the static map ApiParams.params, which is built under ApiParams.lock by the first matching
 * request. Each later matching request puts platform again under the lock. Every matching request
 * also sets _t to the current server time. Requests to the app-config path get a copy of the map
 * with model added, so that key never enters the shared map.
 */
package unnamed;

import android.os.Build;

import com.elvilia.tutor.common.UniConfig;
import com.elvilia.tutor.common.network.storage.NetworkStore;
import com.elvilia.tutor.net.util.VendorUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Appends the shared query parameters to requests sent to the configured API hosts.
 */
public final class ApiUrlInterceptor implements Interceptor {
    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        HttpUrl url = request.url();
        Set<String> hosts = ApiHostManager.enabledHosts;
        // A null or empty host set leaves newUrl null, so the request goes on unchanged.
        boolean noHosts = hosts == null || hosts.isEmpty();
        HttpUrl newUrl = null;
        if(!noHosts) {
            if(hosts.contains(url.host())) {
                Map<String, String> current = ApiParams.params;
                // Double-checked creation: the null test is repeated inside the lock, so two
                // threads that both saw null build the map only once.
                if(current == null) {
                    synchronized(ApiParams.lock) {
                        if(ApiParams.params == null) {
                            ApiParams.params = new ConcurrentHashMap<>();
                            ApiParams.params.put("version", AppInfo.getVersionName());
                            if(!VendorUtils.getVendor().isEmpty()) {
                                ApiParams.params.put("vendor", VendorUtils.getVendor());
                            }

                            UniConfig uniConfig = AppConfigHolder2.config;
                            // With no UniConfig loaded, the product id is sent as "0".
                            ApiParams.params.put("_productId", String.valueOf(uniConfig != null ? uniConfig.getProductId() : 0));
                            try {
                                // If encoding the device model throws, the error is logged and
                                // brand is left out of the map.
                                ApiParams.params.put("brand", URLEncoder.encode(Build.MODEL, "UTF-8"));
                            }
                            catch(Throwable e) {
                                Logger.tag("ApiUtils").d(e);
                            }

                            NetConfig.Config config = NetConfig.config;
                            // An unset NetConfig.config makes intercept throw before the request
                            // is sent.
                            if(config == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("config");
                                throw null;
                            }

                            if(config.shouldSendPlatform()) {
                                ApiParams.params.put("platform", String.format(Locale.US, "android%d", Build.VERSION.SDK_INT));
                            }

                            ApiParams.params.put("_e_timezone", TimeZone.getDefault().getID());
                        }
                    }
                }
                else {
                    synchronized(ApiParams.lock) {
                        NetConfig.Config config = NetConfig.config;
                        if(config == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("config");
                            throw null;
                        }

                        if(config.shouldSendPlatform()) {
                            ApiParams.params.put("platform", String.format(Locale.US, "android%d", Build.VERSION.SDK_INT));
                        }
                    }
                }

                // _t is overwritten in the shared map on every matching request, so each URL
                // carries the server time read just now.
                ApiParams.params.put("_t", String.valueOf(NetworkStore.getInstance().getServerTime()));
                Map<String, String> params = ApiParams.params;
                if("/tutor-app-version/android/app-config".equals(url.encodedPath())) {
                    // The copy keeps model out of the shared map used for other paths.
                    Map<String, String> withModel = new HashMap<>(params);
                    withModel.put("model", Build.MODEL);
                    params = withModel;
                }

                if(params != null && !params.isEmpty()) {
                    HttpUrl.Builder builder = url.newBuilder();
                    // addQueryParameter appends rather than replaces, so a key already in the URL
                    // appears twice; for example, ?version=1 becomes ?version=1&version= followed
                    // by the app version.
                    for(Map.Entry<String, String> entry : params.entrySet()) {
                        builder.addQueryParameter(entry.getKey(), entry.getValue());
                    }

                    newUrl = builder.build();
                }
            }
        }

        if(newUrl != null) {
            return chain.proceed(request.newBuilder().url(newUrl).build());
        }

        return chain.proceed(request);
    }
}
