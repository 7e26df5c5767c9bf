/*
 * Recycles bitmaps grouped by size. release files a bitmap under its strategy size and adds that
 * size to currentSize, while get reuses a pooled bitmap of the requested size or creates a new
 * one. Evictions, reuses, allocations and releases are all reported to the tracker.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.LinkedList;

/**
 * Pool of bitmaps grouped by size. currentSize is the summed size of pooled bitmaps, and it is
 * trimmed back to maxPoolSize lazily in get rather than in release.
 */
public class BitmapPool implements Pool {
    public final int maxPoolSize;
    public final PoolStrategy strategy = new BitmapStrategy();
    public final PoolTracker tracker;
    /**
     * Bitmaps whose strategy size exceeds this are ignored by release: they are neither pooled nor
     * reported to the tracker.
     */
    public int maxBitmapSize;
    public int currentSize;

    public BitmapPool(int maxPoolSize, int maxBitmapSize, PoolTracker tracker, PoolRegistry registry) {
        this.maxPoolSize = maxPoolSize;
        this.maxBitmapSize = maxBitmapSize;
        this.tracker = tracker;
    }

    @Override
    public synchronized Object get(int size) {
        int current = this.currentSize;
        int max = this.maxPoolSize;
        // Trim the pool back to its limit before handing out a bitmap.
        if (current > max) {
            synchronized (this) {
                // One bitmap is evicted per pass. If removeLast returns null, the loop stops even
                // while currentSize is still above the limit.
                while (this.currentSize > max) {
                    Bitmap evicted = (Bitmap) this.strategy.removeLast();
                    if (evicted == null) {
                        break;
                    }
                    int evictedSize = this.strategy.getSize(evicted);
                    this.currentSize -= evictedSize;
                    this.tracker.onEvicted(evictedSize);
                }
            }
        }
        // A hit leaves the pool, so its size is subtracted. A miss creates an ALPHA_8 bitmap one
        // pixel wide and size pixels tall, for example 1x4096 for a request of 4096, and it counts
        // toward currentSize only once it is released.
        Bitmap bitmap = (Bitmap) this.strategy.get(size);
        if (bitmap != null) {
            int reusedSize = this.strategy.getSize(bitmap);
            this.currentSize -= reusedSize;
            this.tracker.onReused(reusedSize);
        } else {
            this.tracker.onAllocated(size);
            bitmap = Bitmap.createBitmap(1, size, Bitmap.Config.ALPHA_8);
        }
        return bitmap;
    }

    @Override
    public void release(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        int size = this.strategy.getSize(bitmap);
        if (size <= this.maxBitmapSize) {
            this.tracker.onReleased(size);
            BitmapStrategy bitmapStrategy = (BitmapStrategy) this.strategy;
            // added stays false when canPut refuses or pooled.add returns false, so currentSize
            // grows only by bitmaps actually filed in the map.
            boolean added = false;
            if (bitmapStrategy.canPut(bitmap)) {
                synchronized (bitmapStrategy) {
                    added = bitmapStrategy.pooled.add(bitmap);
                }
                if (added) {
                    GroupedLinkedMap groupedMap = bitmapStrategy.groupedMap;
                    int key = bitmapStrategy.getSize(bitmap);
                    synchronized (groupedMap) {
                        // Each size key has one entry, created on first use, and each release
                        // appends the bitmap to the tail of that entry's values list.
                        GroupedLinkedMap.Entry entry = (GroupedLinkedMap.Entry) groupedMap.entries.get(key);
                        if (entry == null) {
                            entry = new GroupedLinkedMap.Entry<>(null, key, new LinkedList<>(), null, null);
                            groupedMap.entries.put(key, entry);
                        }
                        entry.values.addLast(bitmap);
                        groupedMap.linkLast(entry);
                    }
                }
            }
            synchronized (this) {
                if (added) {
                    this.currentSize += size;
                }
            }
        }
    }
}
