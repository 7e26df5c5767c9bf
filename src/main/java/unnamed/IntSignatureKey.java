package unnamed;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A key that wraps a regular DiskCacheKey and adds additional int data to it.
 */
public final class IntSignatureKey implements DiskCacheKey {

    public final int intValue;
    public final DiskCacheKey wrappedKey;

    public IntSignatureKey(int intValue, DiskCacheKey wrappedKey) {
        this.intValue = intValue;
        this.wrappedKey = wrappedKey;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        wrappedKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(intValue).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntSignatureKey) {
            IntSignatureKey other = (IntSignatureKey) o;
            return intValue == other.intValue
                    && wrappedKey.equals(other.wrappedKey);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(wrappedKey, intValue);
    }

}
