/*
 * Declares a store contract: a mode setter, clearing, typed reads by int key, and writes.
 */
package unnamed;

public interface StoreAccessor {
    void setMode(int mode);

    void clear();

    <T> T get(int key, Class<T> type);

    <T> T find(int key, Class<T> type);

    @Deprecated
    <T> void putTyped(T value, Class<T> clazz);

    <T> void put(T value);
}
