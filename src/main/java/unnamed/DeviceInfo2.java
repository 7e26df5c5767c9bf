/*
 * Holds one device's description, built either from explicit values or from a JSON object, plus
 * free-form string extensions. equals compares every field and the extension map, using
 * TextUtils.equals so that two null strings count as equal.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo2 {

    public final long userId;
    public final String appVersion;
    public final int device;
    public final String deviceId;
    public final String osVersion;
    public final String model;
    public final String manufacturer;
    public final String operator;
    public final String phoneNumber;
    public final double screenSize;
    public final double screenWidth;
    public final double screenHeight;
    public final String imei;

    /**
     * Only the JSON constructor fills this map; the explicit constructor leaves it empty, and
     * since the reference is final but the map is mutable, callers can add entries afterwards.
     */
    public final Map<String, String> extensions = new HashMap<String, String>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceInfo2)) return false;

        DeviceInfo2 that = (DeviceInfo2) o;

        // Doubles are compared with ==, so 0.0 equals -0.0 and a NaN value never equals itself.
        boolean equal = userId == that.userId
                && TextUtils.equals(appVersion, that.appVersion)
                && device == that.device
                && TextUtils.equals(deviceId, that.deviceId)
                && TextUtils.equals(osVersion, that.osVersion)
                && TextUtils.equals(model, that.model)
                && TextUtils.equals(manufacturer, that.manufacturer)
                && TextUtils.equals(operator, that.operator)
                && TextUtils.equals(phoneNumber, that.phoneNumber)
                && screenSize == that.screenSize
                && screenWidth == that.screenWidth
                && screenHeight == that.screenHeight
                && TextUtils.equals(imei, that.imei);
        
        if (!equal)
            return false;

        // Equal sizes plus a matching value for every key of this map are taken as equal maps.
        if (extensions.size() != that.extensions.size()) return false;
        Set<String> keys = extensions.keySet();
        for (String key : keys) {
            if (!TextUtils.equals(extensions.get(key), that.extensions.get(key))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parameter order differs from field order: device comes before deviceId, and osVersion before
     * appVersion, so positional callers must follow this signature.
     */
    public DeviceInfo2(long userId, int device, String deviceId, String osVersion, String appVersion, String model, String manufacturer, String operator, String phoneNumber, double screenSize, double screenWidth, double screenHeight, String imei) {
        this.userId = userId;
        this.device = device;
        this.deviceId = deviceId;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.model = model;
        this.manufacturer = manufacturer;
        this.operator = operator;
        this.phoneNumber = phoneNumber;
        this.screenSize = screenSize;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.imei = imei;
    }

    /**
     * userId, device, the three screen values and the extensions object are required and throw
     * JSONException when missing or not convertible; every other string field falls back to an
     * empty string through optString.
     */
    public DeviceInfo2(JSONObject deviceObject) throws JSONException {
            userId = deviceObject.getLong("userId");
            device = deviceObject.getInt("device");
            deviceId = deviceObject.optString("deviceId");
            osVersion = deviceObject.optString("osVersion");
            appVersion = deviceObject.optString("appVersion");
            model = deviceObject.optString("model");
            manufacturer = deviceObject.optString("manufacturer");
            operator = deviceObject.optString("operator");
            phoneNumber = deviceObject.optString("phoneNumber");
            screenSize  = deviceObject.getDouble("screenSize");
            screenWidth = deviceObject.getDouble("screenWidth");
            screenHeight = deviceObject.getDouble("screenHeight");
            imei = deviceObject.optString("imei");
            JSONObject extensionsObject = deviceObject.getJSONObject("extensions");
            Iterator<String> keys = extensionsObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns non-string values into their string form, so an extension entry
                // "level": 5 is stored as "5".
                String value = extensionsObject.optString(key);
                extensions.put(key, value);
            }
    }
}
