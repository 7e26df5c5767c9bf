/*
 * A fun interface, so a lambda from (position, item) to a delegate class can be passed wherever
 * one is wanted.
 */
package unnamed

import kotlin.reflect.KClass

/** Picks, for an item at a position, the class of the delegate that draws it (one class, several delegates). */
fun interface ClassLinker<T> {
    fun link(position: Int, item: T): KClass<out MultiTypeBaseAdapter<T, *>>
}
