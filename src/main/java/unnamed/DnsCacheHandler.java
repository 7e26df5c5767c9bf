/*
 * Runs on the given Looper and, for each message whose data carries a non-empty "hostname" already
 * present in the manager's hostRecords map, logs that the DNS cache holds it; nothing is changed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 收到带 hostname 的消息时，若 DNS 缓存中已有该域名则记录日志。
 */
public class DnsCacheHandler extends Handler {
    public final HttpDnsManager dnsLogic;

    public DnsCacheHandler(HttpDnsManager manager, Looper looper) {
        super(looper);
        dnsLogic = manager;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // getData creates an empty Bundle when none was attached, so a message without data simply
        // yields a null hostname.
        String hostname = message.getData().getString("hostname");
        if (StringUtils2.isNotEmpty(hostname) && dnsLogic.hostRecords.containsKey(hostname)) {
            Logger4.forTag("HttpDNSLogic").log("dnsCache containsKey: %s", hostname);
        }
    }
}
