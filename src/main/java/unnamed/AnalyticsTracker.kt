/*
 * Every public entry point forwards to track, which writes one Android log line and sends one Frog
 * event built from the same arguments. The product id comes from AppConfigHolder2's config, or 0
 * while there is none.
 */
package unnamed

import android.util.Log
import com.bramenia.android.frog.Frog
import com.bramenia.android.frog.model.FrogData
import com.elvilia.tutor.launch.InitNewFrogSdkAppVersion

/** Analytics events: a path, an event id and key/value extras, written to the Android log and sent through Frog. */
open class AnalyticsTracker {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun track(path: String, eventId: Long = 0L, vararg extras: Pair<String, Any?>) {
            // Example: track("home", 7, "tab" to 2, "id" to null) logs "home 7 tab=2, id=null".
            Log.i("AnalyticsTracker", extras.joinToString(", ", "$path $eventId ") { "${it.first}=${it.second}" })
            // Extras become a string map; a null value turns into the text null, and a repeated
            // key keeps its last value.
            Frog.log(FrogData(AppConfigHolder2.config?.productId ?: 0, InitNewFrogSdkAppVersion(), path, eventId, extras.associate { it.first to it.second.toString() }))
        }

        @JvmStatic
        @JvmOverloads
        fun trackEvent(path: String, eventId: Long = 0L, vararg extras: Pair<String, Any?>) = track(path, eventId, *extras)

        @JvmStatic
        @JvmOverloads
        fun logEvent(path: String, eventId: Long = 0L, vararg extras: Pair<String, Any?>) = track(path, eventId, *extras)

        @JvmStatic
        @JvmOverloads
        fun reportEvent(path: String, eventId: Long = 0L, vararg extras: Pair<String, Any?>) = track(path, eventId, *extras)

        @JvmStatic
        @JvmOverloads
        fun trackClick(path: String, eventId: Long = 0L, vararg extras: Pair<String, Any?>) = track(path, eventId, *extras)

        @JvmStatic
        @JvmOverloads
        fun trackExpose(path: String, eventId: Long = 0L, vararg extras: Pair<String, Any?>) = track(path, eventId, *extras)

        fun d(path: String, eventId: Long = 0L, vararg extras: Pair<String, Any?>) = track(path, eventId, *extras)
    }
}
