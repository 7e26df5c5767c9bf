/*
 * Keeps one default Gson, created the first time the object is used.
 */
package unnamed

import com.google.gson.Gson

/** The app config's Gson (cached configs, JSON values). */
object GsonProvider {
    @JvmField
    val gson = Gson()
}
