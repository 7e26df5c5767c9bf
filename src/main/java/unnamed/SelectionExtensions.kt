/*
 * A key mapped to null counts as absent: remove returns null, so the entry is put back.
 */
package unnamed

/** Adds the entry when the key is absent, removes it when present. */
fun <K, V> MutableMap<K, V>.toggleSelection(key: K, value: V) {
    if (remove(key) == null) put(key, value)
}
