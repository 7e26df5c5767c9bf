/*
 * reset has an empty body, so calling it has no effect.
 */
package unnamed

/** The All classes view model's repository: it keeps nothing between calls, so reset has nothing to drop. */
class AllClassesRepo {
    fun reset() {}
}
