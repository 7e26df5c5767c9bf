/*
 * Boolean storage backed by one MMKV instance chosen at construction.
 */
package unnamed

import com.tencent.mmkv.MMKV

/** Storage on MMKV: the default store for a key without a name, else the store of that name. */
class StorageImpl(key: StorageRegistry.Key) : Storage {
    /**
     * A null storageName selects MMKV's default instance; otherwise the instance with that id is
     * used.
     */
    private val kv: MMKV = key.storageName?.let { MMKV.mmkvWithID(it) } ?: MMKV.defaultMMKV()

    override fun getBoolean(str: String, z: Boolean) = kv.decodeBool(str, z)

    override fun putBoolean(str: String, z: Boolean) {
        kv.encode(str, z)
    }
}
