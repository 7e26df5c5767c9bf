/*
 * Describes a typed option identified by its key alone, with an optional default value and an
 * updater that feeds the key bytes and a value into a MessageDigest. Equality and hashing use only
 * the key, so options with the same key collide in sets and maps whatever their value or updater.
 * Both factory methods share one do-nothing updater.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * 表示不透明键值对拥有可选类型化值的类。
 *
 * @param <T> 类型。
 */
public final class Option<T> {
    /**
     * Ignores all of its inputs, so options built by the factories add nothing to a digest.
     * Because it never touches the value, this one Object-typed instance can be cast to any T.
     */
    public static final Option.Updater2<Object> EMPTY_UPDATER = new Option.Updater2<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        }
    };
    @Nullable
    public final T value;
    @NonNull
    public final Option.Updater2<T> updater;
    @NonNull
    public final String key;
    @Nullable
    public volatile byte[] cachedKeyBytes;

    /**
     * 用键、默认值和摘要更新器构建选项。
     *
     * @param key     非空的键。
     * @param value   默认值，可为空。
     * @param updater 摘要更新器，不能为空。
     * @throws IllegalArgumentException 键为空时抛出。
     */
    public Option(@NonNull String key, @Nullable T value, @NonNull Updater2<T> updater) {
        // TextUtils.isEmpty is true for null as well as for "", so both are rejected. A null
        // updater makes requireNonNull throw a NullPointerException.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.key = key;
            this.value = value;
            this.updater = Objects.requireNonNull(updater, "Argument must not be null");
        }
    }

    /**
     * 创建没有默认值的选项。
     *
     * @param key 键。
     */
    @NonNull
    public static <T> Option<T> withKey(@NonNull String key) {
        // The cast goes through a wildcard because Updater2<Object> cannot be cast directly to
        // Updater2<T>.
        return new Option<>(key, null, (Updater2<T>) (Updater2<?>) EMPTY_UPDATER);
    }

    /**
     * 创建带默认值的选项。
     *
     * @param key          键。
     * @param defaultValue 默认值。
     */
    @NonNull
    public static <T> Option<T> withValue(@NonNull String key, @NonNull T defaultValue) {
        return new Option<>(key, defaultValue, (Updater2<T>) (Updater2<?>) EMPTY_UPDATER);
    }

    public interface Updater2<T> {

        /**
         * 用键字节和值更新摘要。
         */
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        // Value and updater play no part, so an option with key "a" and value 1 equals one with
        // key "a" and value 2.
        if (o instanceof Option) {
            Option<?> other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }
}
