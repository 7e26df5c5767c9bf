package unnamed;

import com.facebook.imagepipeline.cache.ImageCacheStatsTracker;
import com.facebook.cache.common.CacheKey;
import java.util.Objects;

public final class HolderCallback implements KeyedCallback {
    public final ImageCacheStatsTracker handler;

    public HolderCallback(ImageCacheStatsTracker holder) {
        this.handler = holder;
    }

    @Override
    public void onEnter(Object key) {
        // Every callback casts the key to CacheKey and requires a non-null handler. Other key
        // types throw ClassCastException.
        CacheKey item = (CacheKey) key;
        Objects.requireNonNull(handler);
    }

    @Override
    public void onExit(Object key) {
        CacheKey item = (CacheKey) key;
        Objects.requireNonNull(handler);
    }

    @Override
    public void onRefresh(Object key) {
        CacheKey item = (CacheKey) key;
        Objects.requireNonNull(handler);
    }
}
