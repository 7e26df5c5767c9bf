/*
 * Keeps the chosen API host and two shared static sets of hosts, one for records flagged enabled
 * and one for records flagged pinned. setHost saves the host to the common preferences and stores
 * it on a lazily built singleton HostDispatcher. It then passes the host to the callback of each
 * config that has one, gathers every config's host records, and hands them to onHostRecords. That
 * override asks HttpDnsManager, when an instance exists, to resolve each record's host, and files
 * the host under its flags; one host can land in both sets.
 */
package unnamed;

import android.os.Build;

import com.elvilia.tutor.common.network.storage.NetworkStore;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ApiHostManager {

    public static final Set<String> enabledHosts = new HashSet<>();
    public static final Set<String> pinnedHosts = new HashSet<>();

    /**
     * Builds the User-Agent from the version name, SDK level, manufacturer and model. On SDK 34
     * the platform part reads "Platform/Android 34", and the whole string ends with a space.
     */
    public static String userAgent() {
        return String.format("%s/%s Platform/Android %s Brand/%s Model/%s ",
                "SampleTutor Teacher",
                AppInfo.getVersionName(),
                Integer.valueOf(Build.VERSION.SDK_INT),
                Build.MANUFACTURER,
                Build.MODEL
        );
    }

    /**
     * Volatile so the double-checked creation in getDispatcher hands other threads a fully built
     * dispatcher.
     */
    public static volatile HostDispatcher hostDispatcher;

    public static HostDispatcher getDispatcher() {
        if (hostDispatcher == null) {
            synchronized (ApiHostManager.class) {
                if (hostDispatcher == null) {
                    hostDispatcher = new HostDispatcher() {
                        // Runs the DNS resolution and the flag checks independently for each
                        // record, so a missing HttpDnsManager still lets the sets fill. Duplicate
                        // hosts collapse in the sets.
                        @Override
                        public void onHostRecords(Collection<HostRecord> records) {
                            HttpDnsManager httpDnsManager = HttpDnsManager.getInstance();

                            for (HostRecord record : records) {
                                if (httpDnsManager != null) {
                                    httpDnsManager.resolveAddresses(record.host, true);
                                }
                                if (record.enabled) {
                                    enabledHosts.add(record.host);
                                }
                                if (record.pinned) {
                                    pinnedHosts.add(record.host);
                                }
                            }
                        }
                    };
                }
            }
        }
        return hostDispatcher;
    }

    /**
     * Persists the host before notifying anyone, and sets dispatcher.host before the loop because
     * each callback reads the new value from there.
     */
    public static void setHost(String host) {
        PreferenceReader.putString(NetworkStore.getInstance().getCommonPref(), "host.set.name", host);
        HostDispatcher dispatcher = getDispatcher();
        dispatcher.host = host;
        Set<HostRecord> records = new HashSet<>();
        for (RequestConfig config : dispatcher.configs) {
            String host2 = dispatcher.host;
            RequestConfig.Callback callback = config.callback;
            if (callback != null) {
                callback.onHostChanged(host2);
            }
            // Records from all configs go into one set, so onHostRecords runs once for the whole
            // change.
            records.addAll(config.hosts().recordsByHost.values());
        }
        dispatcher.onHostRecords(records);
    }

}
