/*
 * Fresco cache key built from a URI string, rotation options, decode options, an optional parent
 * key and a tag. The hash is computed once in the constructor and reused by equals and hashCode.
 * The body object is carried along but takes no part in hashing, equality or toString.
 */
package unnamed;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.Locale;
import java.util.Objects;

public class RequestKey implements CacheKey {

    public final String key;
    public final RotationOptions source;
    public final ImageDecodeOptions listener;
    public final CacheKey parent;

    public final String tag;
    public final int hashValue;
    public final Object body;

    public RequestKey(String key, RotationOptions source, ImageDecodeOptions listener,
                       CacheKey parent, String tag, Object body) {
        // key must be non-null. source is also dereferenced for its hash below, so it must be
        // non-null too.
        this.key = Objects.requireNonNull(key);
        this.source = source;
        this.listener = listener;
        this.parent = parent;
        this.tag = tag;

        int hashValue = 1;
        Integer keyHash = key.hashCode();
        Integer nullRequestTypeHash = 0;
        Integer explanationHash = source.hashCode();

        // Uses the usual 31-multiplier combination over six slots, one of them fixed at 0: hash =
        // (((((31 + key)·31 + 0)·31 + source)·31 + listener)·31 + parent)·31 + tag. A null
        // listener, parent or tag contributes 0.
        hashValue = hashValue * 31 + (keyHash == null ? 0 : keyHash.hashCode());
        //noinspection ConstantConditions
        hashValue = hashValue * 31 + (nullRequestTypeHash == null ? 0 : nullRequestTypeHash.hashCode());
        hashValue = hashValue * 31 + (explanationHash == null ? 0 : explanationHash.hashCode());
        hashValue = hashValue * 31 + (listener == null ? 0 : listener.hashCode());
        hashValue = hashValue * 31 + (parent == null ? 0 : parent.hashCode());
        hashValue = hashValue * 31 + (tag == null ? 0 : tag.hashCode());

        this.hashValue = hashValue;
        this.body = body;
        RealtimeSinceBootClock.get().now();
    }

    @Override
    public boolean isResourceIdForDebugging() {
        return false;
    }

    @Override
    public String getUriString() {
        return key;
    }

    @Override
    public boolean containsUri(android.net.Uri uri) {
        // Plain substring test on the URI's string form, so a key that embeds the URI inside
        // longer text still matches.
        return key.contains(uri.toString());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RequestKey)) {
            return false;
        }

        // Equal keys always have equal cached hashes, so the hash test rejects most mismatches
        // early. The fields compared are key, source, listener, parent and tag; body is ignored.
        RequestKey other = (RequestKey) obj;

        // shortcircuit if hashCodes don't match
        if (hashValue != other.hashValue ||
                !key.equals(other.key) ||
                !com.facebook.common.internal.Objects.equal(null, null)
                || !com.facebook.common.internal.Objects.equal(source, other.source)
                || !com.facebook.common.internal.Objects.equal(listener, other.listener)
                || !com.facebook.common.internal.Objects.equal(parent, other.parent)
                || !com.facebook.common.internal.Objects.equal(tag, other.tag)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return hashValue;
    }

    @Override
    public String toString() {
        // The null locale means no localization is applied, and the second slot always prints
        // "null".
        return String.format((Locale) null, "%s_%s_%s_%s_%s_%s_%d",
                key,
                null,
                source,
                listener,
                parent,
                tag,
                hashValue);
    }
}
