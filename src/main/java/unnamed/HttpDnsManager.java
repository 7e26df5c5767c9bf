/*
 * Keeps a per-host cache of DNS records and posts refresh requests to a background handler thread.
 * A lazily created shared instance owns that thread. resolveAddresses reads hostRecords and
 * filters entries through two timing checks. When nothing recent enough remains, it calls
 * requestRefresh, which packs the host name into a Message.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import androidx.annotation.Nullable;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public class HttpDnsManager {

    public final ConcurrentHashMap<String, List<DnsRecord>> hostRecords = new ConcurrentHashMap<>();
    public final Random random = new Random();
    public Handler handler;
    public static HttpDnsManager instance;

    static {
        new AtomicLong();
    }

    public HttpDnsManager(final DnsRequestConfig config) {
        // Background-priority thread whose looper serves every refresh message. It is started
        // first because getLooper needs a running thread.
        HandlerThread thread = new HandlerThread("HttpDNSHandler", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        handler = new DnsCacheHandler(this, thread.getLooper());
    }

    @Nullable
    public static HttpDnsManager getInstance() {
        // Double-checked creation: the outer test skips the lock once an instance exists, and the
        // inner test stops racing callers from each building a manager.
        if (instance == null) {
            synchronized (HttpDnsManager.class) {
                if (instance == null) {
                    DnsRequestConfig config = new DnsRequestConfig(
                            "http://119.29.29.98/d?dn=%s&id=%s&ttl=1",
                            "YOUR_ACCOUNT_ID",
                            "YOUR_SECRET_KEY",
                            "DES",
                            "DES/ECB/PKCS5Padding");
                    instance = new HttpDnsManager(config);
                }
            }
        }
        return instance;
    }

    @Nullable
    public List<InetAddress> resolveAddresses(String hostname, boolean cacheOnly) {
        if (!cacheOnly) {
            return null;
        }
        List<DnsRecord> list = hostRecords.get(hostname);
        if (CollectionUtils2.isListEmpty(list)) {
            Pattern ipPattern = android.util.Patterns.IP_ADDRESS;
            // 长度不在IPv4范围内或不匹配该模式时请求刷新
            if (!CollectionUtils2.isStringEmpty(hostname) && hostname.length() >= 7 && hostname.length() <= 15
                    ? !ipPattern.matcher(hostname).find() : true) {
                requestRefresh(hostname);
            }
            return null;
        } else {
            int cacheTimeout = 0;
            int expiredTimeout = 0;

            // 找到没有过期的记录
            List<DnsRecord> noExpire = new ArrayList<DnsRecord>();
            if (list != null && list.size() > 0) {
                for (DnsRecord inet : list) {
                    Objects.requireNonNull(inet);
                    if (!CollectionUtils2.isTimeElapsed(expiredTimeout, cacheTimeout)) {
                        noExpire.add(inet);
                    }
                }
            }
            // 找到没有超出刷新时间的记录
            List<DnsRecord> noRefresh = new ArrayList<DnsRecord>();
            if (noExpire.size() > 0) {
                // The refresh threshold is three quarters of the cache timeout, truncated to an
                // int: 100 gives 75, and 10 gives 7.
                cacheTimeout = (int) (cacheTimeout * 0.75f);
                for (DnsRecord inet : noExpire) {
                    Objects.requireNonNull(inet);
                    if (!CollectionUtils2.isTimeElapsed(expiredTimeout, cacheTimeout)) {
                        noRefresh.add(inet);
                    }
                }
            }
            // 优先返回没有超过刷新时间的缓存
            if (CollectionUtils2.isListEmpty(noRefresh)) {
                // When no record is inside the refresh window, the unexpired list is kept and a
                // refresh is requested.
                requestRefresh(hostname);
            } else {
                noExpire = noRefresh;
            }
            if (!CollectionUtils2.isListEmpty(noExpire)) {
                // nextInt(size) yields 0 to size minus one, so the chosen index is always in
                // range.
                Objects.requireNonNull(noExpire.get(random.nextInt(noExpire.size())));
            }
            return null;
        }
    }

    public final void requestRefresh(String hostName) {
        if (hostName.equals("api.example")){
            return;
        }

        // The host travels under the "hostname" bundle key with what left at zero. Sending only
        // queues the message, so this returns before any refresh runs.
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("hostname", hostName);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    public static class DnsRecord {

    }
}
