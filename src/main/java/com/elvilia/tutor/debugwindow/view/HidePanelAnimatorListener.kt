/*
 * When the panel-hiding animation ends, removes the detail container from layout. After 300 ms on
 * the main thread, it shows collapseView and sets the window flags to FLAG_NOT_FOCUSABLE alone.
 */
package com.elvilia.tutor.debugwindow.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.WindowManager
import com.elvilia.tutor.debugwindow.view.DebugView.Companion.updateWindowFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HidePanelAnimatorListener(
    private val debugView: DebugView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        debugView.detailContainer.visibility = View.GONE
        GlobalScope.launch(Dispatchers.Main) {
            delay(300)
            debugView.collapseView.visibility = View.VISIBLE
            // With only FLAG_NOT_FOCUSABLE set, the window stops taking key focus.
            debugView.updateWindowFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
    }
}
