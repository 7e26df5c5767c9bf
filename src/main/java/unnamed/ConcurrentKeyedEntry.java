/*
 * Read-only property descriptor for a BaseCollection, keyed by a KClass and an int id; its only
 * code is a constructor that passes both to Descriptor.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.properties.ReadOnlyProperty;
import org.jetbrains.annotations.NotNull;

public final class ConcurrentKeyedEntry<K, V, T extends V> extends BaseCollection.Descriptor<K, V, T> implements
	ReadOnlyProperty<BaseCollection<K, V>, V>{
	public ConcurrentKeyedEntry(@NotNull KClass<? extends K> key, int id) {
		super(key, id);
	}

}
