/*
 * A Map carrying Kotlin's read-only mapped marker, plus a per-key getter.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Map;

public interface MapExtension<K, V> extends Map<K, V>, KMappedMarker {
    V getValueForKey(K key);
}
