/*
 * Serializes a logging event, made of a device header plus one log entry, to a JSON string, and
 * rebuilds it from the same shape. Callers can first add entry extensions through putExtension,
 * which returns the builder for chaining. toJson then writes the header and entry objects under
 * the keys header and entry, which the JSONObject constructor reads back.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonEventBuilder implements LoadResult {
    public final DeviceInfo2 header;
    public final LogEntry entry;

    public JsonEventBuilder(DeviceInfo2 header, LogEntry entry) {
        this.header = header;
        this.entry = entry;
    }

    @Override
    public LoadResult putExtension(String key, String value) {
        // Null or empty keys are dropped silently; a repeated key overwrites the earlier value.
        if (!TextUtils.isEmpty(key)) {
            this.entry.extensions.put(key, value);
        }
        return this;
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        DeviceInfo2 header = this.header;
        // A null header throws NullPointerException before any JSON is built.
        Objects.requireNonNull(header);
        JSONObject headerJson = new JSONObject();
        headerJson.put("userId", header.userId);
        headerJson.put("device", header.device);
        headerJson.put("deviceId", header.deviceId);
        headerJson.put("osVersion", header.osVersion);
        headerJson.put("appVersion", header.appVersion);
        headerJson.put("model", header.model);
        headerJson.put("manufacturer", header.manufacturer);
        headerJson.put("operator", header.operator);
        headerJson.put("phoneNumber", header.phoneNumber);
        headerJson.put("screenSize", header.screenSize);
        headerJson.put("screenWidth", header.screenWidth);
        headerJson.put("screenHeight", header.screenHeight);
        headerJson.put("imei", header.imei);
        Map<String, String> headerExtensions = header.extensions;
        headerJson.put("extensions", new JSONObject(headerExtensions));
        // The header is stored as a copy re-parsed from its own text rather than as the object
        // itself.
        json.put("header", new JSONObject(headerJson.toString()));
        LogEntry entry = this.entry;
        // -1 marks an entry without a timestamp yet
        if (entry.timestamp == -1L) {
            // The timestamp is written back to the entry, so later toJson calls reuse this first
            // time instead of taking a new one.
            entry.timestamp = System.currentTimeMillis();
        }
        JSONObject entryJson = new JSONObject();
        entryJson.put("productId", entry.productId);
        entryJson.put("timestamp", entry.timestamp);
        entryJson.put("seqId", entry.seqId);
        entryJson.put("url", entry.url);
        entryJson.put("net", entry.net);
        Map<String, String> entryExtensions = entry.extensions;
        entryJson.put("extensions", new JSONObject(entryExtensions));
        json.put("entry", new JSONObject(entryJson.toString()));
        return json.toString();
    }

    public JsonEventBuilder(JSONObject json) throws JSONException {
        this.header = new DeviceInfo2(json.getJSONObject("header"));
        // Both keys are required; getJSONObject throws JSONException if either is missing or is
        // not an object.
        this.entry = new LogEntry(json.getJSONObject("entry"));
    }
}
