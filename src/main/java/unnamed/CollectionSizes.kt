/*
 * Returns a collection's size, or the caller's default for an iterable that has no size.
 */
package unnamed

object CollectionSizes {
    /** The size of a collection, else the default (an iterable of unknown size). */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}
