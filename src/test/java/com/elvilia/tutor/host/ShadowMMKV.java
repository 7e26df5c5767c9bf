/*
 * Replaces MMKV with in-memory storage. mmkvWithID keeps one MMKV instance per id in a static map,
 * and each instance's shadow holds its own key-to-value map. The encode and put calls write boxed
 * values, and the decode and get calls read them back or return the caller's default. The
 * Robolectric resetter empties the id map, so each test starts with fresh stores.
 */
package com.elvilia.tutor.host;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * MMKV under Robolectric: its native library has no host build, so each store (by id) is an
 * in-memory map with the calls the app makes.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Static, so a store persists across calls within a test. Access goes through synchronized
     * methods.
     */
    private static final Map<String, MMKV> stores = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();
    /**
     * Lets putString return the MMKV itself, which is a SharedPreferences.Editor, allowing callers
     * to chain calls.
     */
    @RealObject private MMKV realObject;

    @Implementation
    protected static String initialize(Context context) {
        // Only builds the path string under the app's files directory; nothing is created on disk.
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        // The default store is just the id "mmkv.default", so it is the same instance as
        // mmkvWithID("mmkv.default").
        return mmkvWithID("mmkv.default");
    }

    @Implementation
    protected static synchronized MMKV mmkvWithID(String id) {
        // The same id always returns the same instance. A new one is built reflectively through
        // MMKV's long-argument constructor.
        return stores.computeIfAbsent(id, k -> ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, 0L)));
    }

    private Object get(String key, Object def) {
        Object v = values.get(key);
        // A stored null counts as absent: after encode(key, (String) null), decodeString(key, "x")
        // returns "x".
        return v != null ? v : def;
    }

    @Implementation
    protected boolean encode(String key, boolean value) { values.put(key, value); return true; }

    @Implementation
    protected boolean encode(String key, int value) { values.put(key, value); return true; }

    @Implementation
    protected boolean encode(String key, long value) { values.put(key, value); return true; }

    @Implementation
    protected boolean encode(String key, String value) { values.put(key, value); return true; }

    /**
     * A key that was never written reads as 0.
     */
    @Implementation
    protected long decodeLong(String key) { return decodeLong(key, 0L); }

    /**
     * After encode("n", 5L), decodeLong("n", 9) returns 5; for a missing key it returns 9.
     */
    @Implementation
    protected long decodeLong(String key, long def) { return (Long) get(key, def); }

    @Implementation
    protected String decodeString(String key) { return decodeString(key, null); }

    @Implementation
    protected String decodeString(String key, String def) { return (String) get(key, def); }

    /**
     * Both SharedPreferences-style reads and decode reads use the same map, so putString and
     * encode values are interchangeable.
     */
    @Implementation
    protected String getString(String key, String def) { return decodeString(key, def); }

    @Implementation
    protected SharedPreferences.Editor putString(String key, String value) {
        values.put(key, value);
        return realObject;
    }

    @Implementation
    protected boolean getBoolean(String key, boolean def) { return (Boolean) get(key, def); }

    /**
     * Shares the Boolean values written by encode(key, boolean).
     */
    @Implementation
    protected boolean decodeBool(String key, boolean def) { return getBoolean(key, def); }

    /** Forget all stores between tests. */
    @org.robolectric.annotation.Resetter
    public static synchronized void reset() {
        // The values live on the dropped MMKV instances, so after a reset the next mmkvWithID
        // builds an empty store.
        stores.clear();
    }
}
