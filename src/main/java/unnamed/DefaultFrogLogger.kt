/*
 * Maps each FrogLogger level onto the matching Android log priority, so every frog message shares
 * one tag.
 */
package unnamed

import android.util.Log

/** FrogLogger writing to the Android log under tag "Frog". */
class DefaultFrogLogger : FrogLogger {
    override fun info(message: String) { Log.i("Frog", message) }
    override fun warning(message: String) { Log.w("Frog", message) }
    override fun error(message: String) { Log.e("Frog", message) }
}
