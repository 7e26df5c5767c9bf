/*
 * Implemented by screens; decorate changes the given FrogData in place.
 */
package unnamed

import com.zensazo.android.common.frog.data.FrogData

/** A screen that adds its own extras to its enter event. */
interface EventDecorator {
    fun decorate(data: FrogData)
}
