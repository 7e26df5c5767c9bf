/*
 * Two-step listener for a version check; in onResult, both versions and the error are nullable.
 */
package unnamed

/** Hears a version check: onStart before it asks, then onResult with the server's versions or the error. */
interface CheckVersionCallback {
    fun onStart()

    fun onResult(version: String?, auditVersion: String?, error: Throwable?)
}
