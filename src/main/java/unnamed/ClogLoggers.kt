/*
 * Creates named loggers: ClogLogger is EventTracker itself, and both factories just construct one.
 */
package unnamed

/** The clog loggers (BillingClog's "iap", PurchaseActivity's "audit") are EventTrackers. */
typealias ClogLogger = EventTracker

object ClogLoggers {
    @JvmStatic
    fun create(name: String): ClogLogger = EventTracker(name)
}

fun createClogLogger(name: String): ClogLogger = EventTracker(name)
