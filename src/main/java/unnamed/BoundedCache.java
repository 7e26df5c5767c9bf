/*
 * Keeps key-to-value entries in a LinkedHashMap alongside a running byte total, where each value's
 * size comes from the ValueDescriptor and a null value counts as zero. Every method except sizeOf
 * is synchronized on the instance, so the map and the total change together.
 */
package unnamed;

import com.facebook.imagepipeline.cache.ValueDescriptor;
import java.util.LinkedHashMap;

public class BoundedCache<K, V> {

    public final LinkedHashMap<K, V> map = new LinkedHashMap<K, V>();
    public final ValueDescriptor<V> sizer;
    public int size = 0;

    public BoundedCache(ValueDescriptor<V> sizer) {
        this.sizer = sizer;
    }

    public synchronized int count() {
        return this.map.size();
    }

    public synchronized int getSize() {
        return size;
    }

    public final int sizeOf(V v) {
        return v == null ? 0 : sizer.getSizeInBytes(v);
    }

    /**
     * Replacing a key first subtracts the old value's size: with an old size of 10 and a new size
     * of 4, the total drops by 10 and then rises by 4.
     */
    public synchronized V put(K k, V v) {
        V removed = this.map.remove(k);
        this.size -= sizeOf(removed);
        this.map.put(k, v);
        this.size += sizeOf(v);
        return removed;
    }

    public synchronized V remove(K k) {
        V removed = this.map.remove(k);
        this.size -= sizeOf(removed);
        return removed;
    }
}
