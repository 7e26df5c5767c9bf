/*
 * Stores lists under string keys in MMKV as JSON: write serialises any list, and read rebuilds it
 * with a List<T> type built from the reified T.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/** Lists kept as JSON in the default MMKV store, by key (the preloaded resources). */
object PreloadCache {
    inline fun <reified T> read(key: String): List<T> {
        val json = MMKV.defaultMMKV().decodeString(key) ?: return emptyList()
        // A missing key and a stored JSON null both yield an empty list.
        return Gson().fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, T::class.java).type) ?: emptyList()
    }

    fun write(key: String, list: List<*>) {
        MMKV.defaultMMKV().encode(key, Gson().toJson(list))
    }
}
