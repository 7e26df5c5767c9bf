/*
 * Implements the disk cache contract as a no-op: fetch returns null for every key, store never
 * calls the writer, and clear does nothing.
 */
package unnamed;

import java.io.File;

/**
 * 不保存任何内容的 DiskCache 实现。
 */
public class NoOpDiskCache implements DiskCache {

    @Override
    public File fetch(CacheKey cacheKey) {
        return null;
    }

    @Override
    public void store(CacheKey cacheKey, DiskCache.Writer writer) {
    }

    @Override
    public void clear() {
    }

}
