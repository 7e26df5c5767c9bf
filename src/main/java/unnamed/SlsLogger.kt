/*
 * A thin wrapper over EventTracker: extra returns this for chaining, and log sends through the
 * tracker.
 */
package unnamed

/** The remote client log (SLS): extras are added one by one, then a message is logged with them. */
class SlsLogger(name: String) {
    private val tracker = EventTracker(name)

    fun extra(key: String, value: Any?): SlsLogger = apply { tracker.extra(key, value) }

    fun log(msg: String) = tracker.send(msg)
}
