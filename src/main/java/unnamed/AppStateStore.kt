/*
 * Reads and writes string values in one private preferences file; each read of currentState copies
 * all entries, turning every value into text.
 */
package unnamed

import android.content.Context

/** A snapshot of the app's stored state values. */
class AppState(val values: Map<String, String>)

/** Small key/value state kept in the "app_state" preferences (e.g. the app config's analysisKeys). */
object AppStateStore {
    private val prefs get() = AppUtils.getAppContext().getSharedPreferences("app_state", Context.MODE_PRIVATE)

    val currentState: AppState
        get() = AppState(prefs.all.mapValues { it.value.toString() })

    fun save(key: String, value: String) {
        // apply updates memory at once and writes to disk later.
        prefs.edit().putString(key, value).apply()
    }
}
