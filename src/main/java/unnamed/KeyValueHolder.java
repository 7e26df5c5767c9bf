/*
 * Marker interface with type parameters K and V and no members.
 */
package unnamed;

public interface KeyValueHolder<K, V> {
}
