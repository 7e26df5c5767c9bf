/*
 * Holds a process-wide map from URL strings to CacheFile entries, plus one lazily created manager;
 * get reads the static map, so every instance sees the same entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CacheManager2 {

    public static Map<String, CacheFile> cache = new HashMap<>();

    public static CacheManager2 instance = null;

    public CacheHelper helper = new CacheHelper();

    /**
     * Creates the instance on first use, taking the class lock only while it is still null, then
     * returns the stored one.
     */
    public static CacheManager2 getInstance() {
        if (instance == null) {
            synchronized (CacheManager2.class) {
                if (instance == null) {
                    instance = new CacheManager2();
                }
            }
        }
        return instance;
    }

    public CacheFile get(final String url) {
        final CacheFile cacheFile = cache.get(url);
        return cacheFile;
    }
}
