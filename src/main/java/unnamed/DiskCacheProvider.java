/*
 * Supplies a FileCache instance through a single no-argument get method.
 */
package unnamed;

/**
 * 提供磁盘缓存实例的接口。
 */
public interface DiskCacheProvider {

    com.facebook.cache.disk.FileCache get();
}
