/*
 * Gathers device details into the properties map, keyed by short codes, when an AnalyticsSubject
 * is constructed. It records the OS release prefixed with "android-", the build display string,
 * the model, the manufacturer and, when a Context is supplied, the network operator name. Every
 * write goes through putProperty, which drops a null or empty value, so missing data leaves no key
 * at all.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.HashMap;

public class AnalyticsSubject {
    public final HashMap<String, String> stringFields = new HashMap<>();
    public final HashMap<String, Object> objectFields = new HashMap<>();
    public final HashMap<String, String> properties = new HashMap<>();

    public AnalyticsSubject(AnalyticsSubject.SubjectConfig cxt, AnalyticsSubjectOptions level) {

        putProperty("ot", StringBuilderFactory.create("android-").append(Build.VERSION.RELEASE).toString());
        putProperty("ov", Build.DISPLAY);
        putProperty("dm", Build.MODEL);
        putProperty("df", Build.MANUFACTURER);

        Context context = cxt.context;
        if (context != null) {
            String carrier;
            try {
                // Any exception from the telephony lookup is logged and treated as no carrier, so
                // construction does not fail because of it.
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (telephonyManager != null) {
                    carrier = telephonyManager.getNetworkOperatorName();
                } else {
                    carrier = null;
                }
            } catch (Exception e) {
                CodecUtils.logError("al2", "getCarrier: %s", e.toString());
                carrier = null;
            }
            if (carrier != null) {
                putProperty("ca", carrier);
            }
        }

        CodecUtils.logVerbose("ai2", "Subject created successfully.");
    }

    public final void putProperty(String key, String value) {
        // The key is dereferenced, so it must be non-null; only the value is checked for null. An
        // empty key or empty value is silently skipped.
        if (value == null || key.isEmpty() || value.isEmpty()) {
            return;
        }
        properties.put(key, value);
    }

    public static class SubjectConfig {
        public Context context = null;
    }
}
