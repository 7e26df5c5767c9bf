/*
 * Adds an indexing setter that forwards to putBoolean.
 */
package unnamed

/** A named key-value store (see StorageRegistry); `storage[key] = value` writes a boolean. */
interface Storage : BooleanStore {
    operator fun set(key: String, value: Boolean) = putBoolean(key, value)
}
