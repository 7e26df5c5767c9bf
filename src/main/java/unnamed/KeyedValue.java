/*
 * BaseValue of T that also carries a key of type K, set once at construction.
 */
package unnamed;

public abstract class KeyedValue<K, T> extends BaseValue<T> {

    public final K key;

    public KeyedValue(K key) {
        this.key = key;
    }
}
