/*
 * Keeps no state, so one instance serves every view it is set on.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

/** Consumes every touch, so nothing below the view receives it. */
object TouchConsumer : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = true
}
