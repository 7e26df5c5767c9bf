/*
 * An LRU memory cache keyed by Key that weighs each entry by its resource size and reports evicted
 * resources to an optional removal listener.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResourceMemoryCache extends LruCache<Key, Resource<?>> implements MemoryCache {

    public MemoryCache.RemovalListener listener;

    public ResourceMemoryCache(long size) {
        super(size);
    }

    @Override
    public int getSize(@Nullable Resource<?> item) {
        if (item == null) {
            // A null entry still weighs 1, so it counts toward the size limit.
            return 1;
        } else {
            return item.getSize();
        }
    }

    @Override
    public void onItemEvicted(@NonNull Key key, @Nullable Resource<?> oldValue) {
        // Nothing is reported when no listener is set or when the evicted value is null.
        if (listener != null && oldValue != null) {
            ((com.bumptech.glide.load.engine.e) listener).e.a(oldValue, true);
        }
    }
}
