/*
 * Builds an IllegalStateException after logging a separate message, and leaves the throw to the
 * caller.
 */
package unnamed

import android.util.Log

/** Exceptions that are logged where they are made. */
object Errors {
    /** An IllegalStateException with message, after logging logMessage under tag. */
    @JvmStatic
    fun illegalState(tag: String, logMessage: String, message: String): IllegalStateException {
        Log.e(tag, logMessage)
        return IllegalStateException(message)
    }
}
