/*
 * Turns a lambda into a call callback; success and error are ignored.
 */
package unnamed

/** Runs the action once the call has ended, whatever its outcome. */
class ActionCallback(private val action: () -> Unit) : BaseProfileCallback<Void>() {
    override fun onFinish() = action()
}
