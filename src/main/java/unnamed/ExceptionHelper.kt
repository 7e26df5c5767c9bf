/*
 * Logs one message and returns an IllegalStateException carrying another, typed as Throwable for
 * the caller to throw.
 */
package unnamed

import android.util.Log

/** Logs an error under its tag and gives it as an exception to throw. */
object ExceptionHelper {
    @JvmStatic
    fun logAndCreate(tag: String, logMessage: String, message: String): Throwable {
        Log.e(tag, logMessage)
        return IllegalStateException(message)
    }
}
