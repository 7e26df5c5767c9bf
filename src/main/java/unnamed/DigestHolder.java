/*
 * Gives each thread its own MD5 MessageDigest, because one instance keeps state between update and
 * digest and cannot be shared across threads.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** One MD5 digest per thread, for hashing ids. */
public final class DigestHolder {
    private DigestHolder() {
    }

    public static final ThreadLocal<MessageDigest> digests = ThreadLocal.withInitial(() -> {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    });
}
