/*
 * Saves each delivered result's payload under a time-plus-random key, in the store when possible
 * and otherwise in a bounded in-memory map, and later drains both through the uploader in batches.
 * flushPending repeatedly collects pending pairs, uploads them and deletes the acknowledged keys
 * from the map and the store's database. It stops when nothing is pending, when not every item is
 * acknowledged, when a batch comes back short, or on any exception.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;

/** Keeps events in a store, falling back to an in-memory cache, and uploads them in batches. */
public class RetryQueue implements ResultCallback {
    public final RetryConfig config;
    public final EventStore store;
    public final EventUploader uploader;
    public final Random random = new Random();
    public final Map<String, String> cache = new HashMap<>();

    public RetryQueue(EventStore store, EventUploader uploader, RetryConfig config) {
        this.store    = store;
        this.uploader = uploader;
        this.config   = config;
    }

    @Override
    public void onResult(LoadResult result) {
        try {
            storeEvent(result);
        } catch (Throwable e) {
            // Discard the event
        }
    }

    public final void flushPending() {
        do try {
            List<Pair<String, String>> items = collectPending();
            if (items.isEmpty()) return;

            // The uploader must be a DefaultEventUploader; otherwise the cast throws and the catch
            // ends the flush.
            Collection<String> result = ((DefaultEventUploader) uploader).upload(items);
            if (!result.isEmpty()) {
                for (String key : result) {
                    cache.remove(key);
                }

                // Deletion holds the store's lock, so it does not interleave with other code
                // synchronized on the same store.
                synchronized (store) {
                    store.database.deleteAll(result);
                }
            }

            // Example with batch size 50: 50 stored plus 10 cached gives 60 items; 60 acknowledged
            // loops again, while 58 acknowledged, or 40 items all acknowledged, stops.
            if (result.size() != items.size() || result.size() < config.getBatchSize())
                return;
        } catch (Exception e) {
            return;
        } while (true);
    }

    /** Stores the given event in the store, or in the cache if storing fails. */
    public final void storeEvent(LoadResult result) {
        String payload = null;
        try {
            payload = result.getPayload();
        } catch (JSONException ignored) {}

        // A JSONException leaves payload null, so such a result is dropped here just like an empty
        // one.
        if (TextUtils.isEmpty(payload)) {
            return; // No payload, no reason to store
        }

        // Keys begin with the millisecond time, so a lexical sort roughly follows arrival order;
        // the random suffix, which may be negative, separates events in the same millisecond.
        final String key = String.format(Locale.CHINA, "%d-%d", System.currentTimeMillis(), random.nextInt());
        boolean      cached;
        try {
            store.put(key, payload);
            // cached is true when the store accepted the payload; only a failed put falls back to
            // the map.
            cached = true;
        } catch (Exception ignored) {
            cached = false;
        }

        if (!cached) {
            // At 1024 entries the 102 lowest keys (1024 / 10) are removed first, so the map drops
            // to 922 and holds 923 after this put.
            if (cache != null && cache.size() >= 1024) {
                // Sort the key so earlier events get discarded
                List<String> cacheKeys = new ArrayList<>(cache.keySet());
                Collections.sort(cacheKeys);
                for (int i = 0; i < cacheKeys.size(); i++) {
                    if (i >= 1024 / 10 || i >= cacheKeys.size()) {
                        break;
                    }

                    cache.remove(cacheKeys.get(i));
                }
            }

            // Fallback storage
            cache.put(key, payload);
        }
    }

    /** Returns stored events, up to the batch size, plus every cached event not already among them. */
    public final List<Pair<String, String>> collectPending() {
        // Works on a copy, so the cache itself changes only when an upload acknowledges keys.
        Map<String, String> all = new HashMap<>();
        all.putAll(cache);

        List<Pair<String, String>> items;
        try {
            items = store.load(config.getBatchSize(), false);
        } catch (Exception e) {
            // A failed load leaves an empty list, so only cached events are returned.
            items = new LinkedList<>();
        }

        for (Pair<String, String> pair : items) {
            // Removing stored keys from the copy keeps a key present in both places from being
            // sent twice.
            all.remove(pair.first);
        }

        for (Map.Entry<String, String> entry: all.entrySet()) {
            items.add(new Pair<>(entry.getKey(), entry.getValue()));
        }

        return items;
    }
}
