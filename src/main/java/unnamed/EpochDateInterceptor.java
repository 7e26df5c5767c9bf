/*
 * Response interceptor that acts only on hosts in ApiHostManager.pinnedHosts. For those hosts it
 * estimates the offset between server and device clocks from the x-epoch-date header and stores it
 * in the NetworkStore singleton. It then pushes the store's server time to GlobalConfig and
 * records a non-empty x-epoch-nginx-host header. Requests to other hosts pass through with the
 * response untouched.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.elvilia.tutor.common.network.storage.NetworkStore;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class EpochDateInterceptor implements Interceptor {

    @SuppressLint("NewApi")
    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Response response = chain.proceed(request);
        Set<String> pinnedHosts = ApiHostManager.pinnedHosts;
        String host = request.url().host();
        if (pinnedHosts.contains(host)) {
            NetworkStore store = NetworkStore.getInstance();
            String epochDate = response.header("x-epoch-date");
            long serverTime;
            // A missing, non-numeric or unparseable header becomes 0. That skips the offset update
            // below but still refreshes GlobalConfig's server time.
            if (ParseUtils.isNumeric(epochDate)) {
                try {
                    serverTime = Long.parseLong(epochDate);
                } catch (NumberFormatException e) {
                    serverTime = 0L;
                }
            } else {
                serverTime = 0L;
            }
            if (serverTime > 0L) {
                // The delta is positive when the server clock is ahead; for example, a header of
                // 1000500 against a local 1000000 gives 500.
                long delta = serverTime - System.currentTimeMillis();
                Long medianDelta;
                synchronized (store) {
                    store.recentIds.add(delta);
                    // Sorting a copy leaves recentIds in arrival order. With 10 or more samples
                    // the lower median is used: 10 samples pick index (10-1)/2 = 4 of the sorted
                    // copy. With fewer samples the latest delta is used.
                    LinkedList deltas = (LinkedList) store.recentIds.clone();
                    // with enough samples, use the median offset
                    if (deltas != null && deltas.size() >= 10) {
                        Collections.sort(deltas);
                        delta = (Long) deltas.get((deltas.size() - 1) / 2);
                    }
                    medianDelta = delta;
                }
                long timeDelta = medianDelta;
                // The logged value is the offset divided by 1000 using integer division.
                LogUtils.debug(store, "diff: " + (int) timeDelta / 1000L);
                synchronized (store) {
                    Long lastDelta = store.timeDelta;
                    // The offset is written to preferences only the first time or when it moves
                    // past the 20000 threshold, which limits writes. The in-memory timeDelta is
                    // updated every time.
                    if (lastDelta == null || ParseUtils.differsMoreThan(lastDelta, timeDelta, 20000L)) {
                        store.getCommonPref().beginEdit().putLong("time.delta", timeDelta).commit();
                    }
                    store.timeDelta = timeDelta;
                }
            }
            GlobalConfig.config.updateServerTime(NetworkStore.getInstance().getServerTime());
            NetworkStore instance = NetworkStore.getInstance();
            String nginxHost = response.header("x-epoch-nginx-host", "");
            if (!TextUtils.isEmpty(nginxHost)) {
                instance.nginxHost = nginxHost;
            }
        }

        return response;
    }
}
