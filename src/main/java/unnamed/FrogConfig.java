/*
 * Immutable settings for uploading and caching, built through a constructor whose int mask chooses
 * per field between the argument and a fixed default. The no-argument constructor passes a mask
 * with every bit set, so it yields all defaults, including an empty frogHost. equals, hashCode and
 * toString cover all eleven fields in declaration order, so two configs are equal exactly when
 * every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FrogConfig {
    public final boolean uploadLegacyCacheWhenStartUp;
    public final long cacheUploadInterval;
    public final long retryUploadInterval;
    public final int retryQuantity;
    public final int retryCapacity;
    public final int cacheCapacity;
    public final int uploadParallelCount;
    public final int uploadConnectTimeout;
    public final int uploadReadTimeout;
    public final int sessionLimit;
    @NotNull
    public final String frogHost;

    public FrogConfig() {
        // 2047 is 0x7FF, all eleven mask bits, so every passed value, including the null host, is
        // replaced by its default.
        this(false, 0L, 0L, 0, 0, 0, 0, 0, 0, 0, null, 2047);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public FrogConfig(boolean uploadLegacyCacheWhenStartUp, long cacheUploadInterval, long retryUploadInterval, int retryQuantity, int retryCapacity, int cacheCapacity, int uploadParallelCount, int uploadConnectTimeout, int uploadReadTimeout, int sessionLimit, String frogHost, int defaultsMask) {
        // For example, mask 0x600 (0x400 plus 0x200) replaces only sessionLimit with 20 and
        // frogHost with the empty string; every other field keeps its argument.
        int quantity = (defaultsMask & 8) != 0 ? 1000 : retryQuantity;
        int cacheSize = (defaultsMask & 0x20) != 0 ? 1048576 : cacheCapacity;
        String host = (defaultsMask & 0x400) != 0 ? "" : frogHost;
        // The null check runs after defaults are chosen, so a null frogHost passes only when bit
        // 0x400 is set and is rejected otherwise.
        Intrinsics.checkParameterIsNotNull(host, "frogHost");
        // Bits in order: 1 legacy upload flag (true), 2 cache interval (5000), 4 retry interval
        // (30000), 8 retry quantity (1000), 0x10 retry capacity and 0x20 cache capacity (1048576
        // each).
        this.uploadLegacyCacheWhenStartUp = (defaultsMask & 1) != 0 ? true : uploadLegacyCacheWhenStartUp;
        this.cacheUploadInterval = (defaultsMask & 2) != 0 ? 5L * 1000 : cacheUploadInterval;
        this.retryUploadInterval = (defaultsMask & 4) != 0 ? 30L * 1000 : retryUploadInterval;
        this.retryQuantity = quantity;
        this.retryCapacity = (defaultsMask & 0x10) != 0 ? 1048576 : retryCapacity;
        this.cacheCapacity = cacheSize;
        // Then 0x40 parallel count (5), 0x80 connect timeout (10000), 0x100 read timeout (45000)
        // and 0x200 session limit (20).
        this.uploadParallelCount = (defaultsMask & 0x40) != 0 ? 5 : uploadParallelCount;
        this.uploadConnectTimeout = (defaultsMask & 0x80) != 0 ? 10000 : uploadConnectTimeout;
        this.uploadReadTimeout = (defaultsMask & 0x100) != 0 ? 45000 : uploadReadTimeout;
        this.sessionLimit = (defaultsMask & 0x200) != 0 ? 20 : sessionLimit;
        this.frogHost = host;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof FrogConfig) {
                if (this.uploadLegacyCacheWhenStartUp == ((FrogConfig) other).uploadLegacyCacheWhenStartUp && this.cacheUploadInterval == ((FrogConfig) other).cacheUploadInterval && this.retryUploadInterval == ((FrogConfig) other).retryUploadInterval && this.retryQuantity == ((FrogConfig) other).retryQuantity && this.retryCapacity == ((FrogConfig) other).retryCapacity && this.cacheCapacity == ((FrogConfig) other).cacheCapacity && this.uploadParallelCount == ((FrogConfig) other).uploadParallelCount && this.uploadConnectTimeout == ((FrogConfig) other).uploadConnectTimeout && this.uploadReadTimeout == ((FrogConfig) other).uploadReadTimeout && this.sessionLimit == ((FrogConfig) other).sessionLimit && Intrinsics.areEqual(this.frogHost, ((FrogConfig) other).frogHost)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int flag = this.uploadLegacyCacheWhenStartUp ? 1 : 0;

        int flagHash = flag * 31;
        long interval = this.cacheUploadInterval;
        // Each long is folded to an int by XOR of its high and low 32 bits, the same as
        // Long.hashCode.
        int cacheIntervalHash = (int) (interval ^ interval >>> 32);
        interval = this.retryUploadInterval;
        String host = this.frogHost;
        int hostHash;
        // The constructor rejects a null host, so the 0 branch is only a guard.
        if (host != null) {
            hostHash = host.hashCode();
        } else {
            hostHash = 0;
        }

        // Fields are combined in declaration order with multiplier 31, matching the fields equals
        // compares.
        return ((((((((((flagHash + cacheIntervalHash) * 31 + (int) (interval ^ interval >>> 32)) * 31 + this.retryQuantity) * 31 + this.retryCapacity) * 31 + this.cacheCapacity) * 31 + this.uploadParallelCount) * 31 + this.uploadConnectTimeout) * 31 + this.uploadReadTimeout) * 31 + this.sessionLimit) * 31) + hostHash;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("FrogConfig(uploadLegacyCacheWhenStartUp=").append(this.uploadLegacyCacheWhenStartUp).append(", cacheUploadInterval=").append(this.cacheUploadInterval).append(", retryUploadInterval=").append(this.retryUploadInterval).append(", retryQuantity=").append(this.retryQuantity).append(", retryCapacity=").append(this.retryCapacity).append(", cacheCapacity=").append(this.cacheCapacity).append(", uploadParallelCount=").append(this.uploadParallelCount).append(", uploadConnectTimeout=").append(this.uploadConnectTimeout).append(", uploadReadTimeout=").append(this.uploadReadTimeout).append(", sessionLimit=").append(this.sessionLimit).append(", frogHost=");
        return builder.append(this.frogHost).append(")").toString();
    }
}
