/*
 * Lets a floating debug view be dragged vertically and tapped. A press records its Y position.
 * Each move shifts the window's layout y by the finger's travel and reports the new params to
 * DebugWindowManager's listener. A release with little movement clicks the collapse view.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.elvilia.tutor.debugwindow.view.DebugView

class DebugViewDragListener (val debugView: DebugView) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val debugView: DebugView = debugView
        val debugView2 = debugView
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                debugView2.downY = event.rawY
                // downX holds the last seen rawY for moves, while downY keeps the press position
                // for the tap test.
                debugView2.downX = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                // Only a tap (movement below the touch slop) counts as a click
                if (Math.abs(event.rawY - debugView2.downY) < debugView2.touchSlop) {
                    debugView2.collapseView.performClick()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dY: Float = event.rawY - debugView2.downX
                val layoutParams = debugView2.layoutParams as WindowManager.LayoutParams
                // For example, rawY going from 500 to 520 gives dY 20, lowering y by 20.
                layoutParams.y -= dY.toInt()
                DebugWindowManager.layoutListener?.onLayoutChanged(debugView2, layoutParams)
                debugView2.downX = event.rawY
            }

        }

        // Consuming every event, including the down, keeps the following move and up events coming
        // here.
        return true

    }
}
