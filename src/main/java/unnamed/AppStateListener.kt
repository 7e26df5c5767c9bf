/*
 * A fun interface, so Kotlin callers may pass a lambda.
 */
package unnamed

/** Told when the app goes to the foreground (true) or background (false). */
fun interface AppStateListener {
    fun onAppStateChanged(isFront: Boolean)
}
