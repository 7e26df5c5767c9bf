/*
 * Glide cache key that combines another key with an int. The digest receives the wrapped key's
 * bytes and then the int's four bytes. equals and hashCode both use the pair, so two keys that
 * differ only in the int get separate cache entries.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A key that wraps a regular DiskCacheKey and adds additional int data to it.
 */
public final class IntSignatureKey implements Key {

    public final int intValue;
    public final Key wrappedKey;

    public IntSignatureKey(int intValue, Key wrappedKey) {
        this.intValue = intValue;
        this.wrappedKey = wrappedKey;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        wrappedKey.updateDiskCacheKey(messageDigest);
        // A freshly allocated ByteBuffer is big-endian, so an int of 1 adds the bytes 00 00 00 01
        // after the wrapped key's bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(intValue).array());
    }

    @Override
    public boolean equals(Object o) {
        // Only another IntSignatureKey can be equal; a bare wrapped key never matches, even though
        // both add the same leading digest bytes.
        if (o instanceof IntSignatureKey) {
            IntSignatureKey other = (IntSignatureKey) o;
            return intValue == other.intValue
                    && wrappedKey.equals(other.wrappedKey);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(wrappedKey, intValue);
    }

}
