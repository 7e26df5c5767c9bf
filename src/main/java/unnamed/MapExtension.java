package unnamed;

import java.util.Map;

public interface MapExtension<K, V> extends Map<K, V>, MappedIteratorBase {
    V getValueForKey(K key);
}
