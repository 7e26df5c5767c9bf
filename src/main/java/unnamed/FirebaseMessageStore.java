/*
 * Stores messages as JSON strings in a named SharedPreferences file and rebuilds them as
 * RemoteMessage objects on load. A lazily created singleton holds the preferences, opened on first
 * use from DisplayUtils.appContext, which must be set by then. Loading parses the stored JSON into
 * nested maps and lists and adds the key as the "to" field. The result is wrapped under "message"
 * and handed to RemoteMessageConverter.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseMessageStore {
    public static FirebaseMessageStore instance;
    public SharedPreferences prefs;

    public static FirebaseMessageStore getInstance() {
        if (instance == null) {
            instance = new FirebaseMessageStore();
        }
        return instance;
    }

    public void putString(String str, String str2) {
        // apply writes to disk in the background, but a later read through the same preferences
        // already sees the new value.
        getPrefs().edit().putString(str, str2).apply();
    }

    public final SharedPreferences getPrefs() {
        if (this.prefs == null) {
            // Mode 0 opens the file as private to the app.
            this.prefs = DisplayUtils.appContext.getSharedPreferences("io.flutter.plugins.firebase.messaging", 0);
        }
        return this.prefs;
    }

    public RemoteMessage loadMessage(String str) {
        // A missing key returns null without running any JSON parsing.
        String string = getPrefs().getString(str, null);
        if (string != null) {
            try {
                HashMap hashMap = new HashMap(1);
                Map<String, Object> message = jsonObjectToMap(new JSONObject(string));
                // The preference key is stored as the message's "to" field, overwriting any "to"
                // that was in the stored JSON.
                message.put("to", str);
                hashMap.put("message", message);
                return RemoteMessageConverter.fromMap(hashMap);
            } catch (JSONException e) {
                // Malformed JSON is logged and treated like a missing message.
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Recurses into nested objects and arrays so the result holds only maps, lists and leaf
     * values; for example, {"a":[1,{"b":2}]} becomes a map whose "a" is a list holding 1 and a map
     * from "b" to 2.
     */
    public final Map<String, Object> jsonObjectToMap(JSONObject jSONObject) throws JSONException {
        HashMap hashMap = new HashMap();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object obj = jSONObject.get(next);
            if (obj instanceof JSONArray) {
                obj = jsonArrayToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = jsonObjectToMap((JSONObject) obj);
            }
            hashMap.put(next, obj);
        }
        return hashMap;
    }

    /**
     * Counterpart of jsonObjectToMap for arrays, keeping element order and converting nested
     * values the same way.
     */
    public List<Object> jsonArrayToList(JSONArray jSONArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            Object obj = jSONArray.get(i);
            if (obj instanceof JSONArray) {
                obj = jsonArrayToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = jsonObjectToMap((JSONObject) obj);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }
}
