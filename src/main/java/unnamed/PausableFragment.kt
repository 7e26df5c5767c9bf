/*
 * A single-callback contract; each implementer decides what pausing stops.
 */
package unnamed

/** A tab page told when its tab is left (hiding the container does not pause it). */
interface PausableFragment {
    fun pause()
}
