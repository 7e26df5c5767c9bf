/*
 * Hands out one Storage per storage name, creating a StorageImpl on the first request and caching
 * it under a Key of name and user id. getStorage always builds keys with a null user id, so
 * repeated calls with the same name return the same instance. defaultStorage is the entry for a
 * null name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StorageRegistry {
    @NotNull
    public static final StorageRegistry INSTANCE = new StorageRegistry();
    @NotNull
    public static final Map<Key, Storage> cache = new LinkedHashMap<>();
    @NotNull
    public static final Storage defaultStorage = StorageRegistry.INSTANCE.getStorage(null);

    public static final class Key {
        @Nullable
        public final String storageName;
        @Nullable
        public final String userId;

        public Key() {
            this.storageName = null;
            this.userId = null;
        }

        public Key(@Nullable String storageName, @Nullable String userId) {
            this.storageName = storageName;
            this.userId = userId;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Key)) {
                return false;
            }
            Key key = (Key) other;
            if (!Checks.areEqual(this.storageName, key.storageName)) {
                return false;
            }
            if (!Checks.areEqual(this.userId, key.userId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computed as 31 * hash(storageName) + hash(userId), with null hashing to 0; for
            // example, Key(null, null) gives 0.
            int i;
            String str = this.storageName;
            int i2 = 0;
            if (str == null) {
                i = 0;
            } else {
                i = str.hashCode();
            }
            int i1 = i * 31;
            String str2 = this.userId;
            if (str2 != null) {
                i2 = str2.hashCode();
            }
            return i1 + i2;
        }

        @Override
        @NotNull
        public String toString() {
            return BuilderUtils.appendStringAndChar(StringBuilderFactory.create("Key(storageName=").append(this.storageName).append(", userId="), this.userId, ')');
        }
    }

    @NotNull
    public static Storage getStorage(@Nullable String storageName) {
        Key k = new Key(storageName, null);
        Map<Key, Storage> map = cache;
        Object obj = map.get(k);
        // On a miss the new instance is created and stored, so later calls with an equal key reuse
        // it.
        if (obj == null) {
            StorageImpl value = new StorageImpl(k);
            map.put(k, value);
            obj = value;
        }
        return (Storage) obj;
    }
}
