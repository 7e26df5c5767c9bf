/*
 * Provides null-tolerant static helpers for reading Android Bundles and converting them, or maps,
 * to JSON. Each getter treats a null bundle as empty and returns false, 0 or null. The two
 * converters differ: nested bundles become nested JSON objects, while nested maps become JSON
 * strings.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BundleUtils {
    public static boolean hasKey(Bundle bundle, String key) {
        return bundle != null && bundle.containsKey(key);
    }

    /**
     * A nested map is serialised first and stored as a string value, so {"a":{"b":1}} becomes
     * {"a":"{\"b\":1}"} rather than a nested object. If any put fails, the whole result is the
     * empty string, not a partial object.
     */
    public static String mapToJsonString(
            Map<String, Object> map) {

        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();

            if (value instanceof Map) {
                value = mapToJsonString((Map<String, Object>) value);
            }
            try {
                jsonObject.put(entry.getKey(), value);
            } catch (JSONException e) {
                Log.i("BundleUtils", "Error while converting bundle data to json: ");
                return "";
            }
        }
        return jsonObject.toString();
    }

    /**
     * Nested bundles recurse into nested JSON objects. Other values go through JSONObject.wrap. A
     * null bundle gives an empty object, and a JSONException gives null.
     */
    public static JSONObject bundleToJson(Bundle bundle) {
        try {
            JSONObject json = new JSONObject();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof Bundle) {
                        json.put(key, bundleToJson((Bundle) value));
                    } else {
                        json.put(key, JSONObject.wrap(value));
                    }
                }
            }
            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    public static String getString(Bundle bundle, String key) {
        return bundle != null ? bundle.getString(key) : null;
    }

    public static boolean getBoolean(Bundle bundle, String key) {
        return bundle != null && bundle.getBoolean(key);
    }

    public static boolean getBooleanOrDefault(Bundle bundle, String key, boolean defaultVal) {
        return bundle != null ? bundle.getBoolean(key, defaultVal) : defaultVal;
    }

    public static double getDouble(Bundle bundle, String key) {
        return bundle != null ? bundle.getDouble(key) : 0;
    }

    /**
     * Reads the key as a double and truncates toward zero, so 3.9 gives 3 and -3.9 gives -3. A
     * null bundle gives 0.
     */
    public static long getLong(Bundle bundle, String key) {
        return (long) getDouble(bundle, key);
    }
}
