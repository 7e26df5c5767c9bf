/*
 * Static slot for an AnalyticsTracker, null until some code assigns it.
 */
package unnamed

object AnalyticsHolder {
    @JvmField
    var tracker: AnalyticsTracker? = null
}
