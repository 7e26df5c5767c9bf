/*
 * A static strong reference; setting null releases this hold on the tracker.
 */
package unnamed

/** Keeps the usage tracker alive; AppStateObservable holds it only weakly. */
object AppUsageHolder {
    @JvmStatic
    var tracker: AppUsageTracker? = null
}
