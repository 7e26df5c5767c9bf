/*
 * Null text gives null, and any exception from Gson, including one for malformed text, is caught
 * and turned into null.
 */
package unnamed

/** Parses JSON with the app's shared Gson; null for empty or unparsable text. */
object JsonUtil {
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? =
        runCatching { GsonFactory.getGson().fromJson(json, clazz) }.getOrNull()
}
