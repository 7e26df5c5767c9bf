/*
 * Each read calls MMKV.defaultMMKV, which needs MMKV initialized first.
 */
package unnamed

import com.tencent.mmkv.MMKV

/** The app's default MMKV key-value store. */
object AppStorage {
    @JvmStatic
    val kv: MMKV
        get() = MMKV.defaultMMKV()
}
