/*
 * Widens a view to the width of the activity's content frame and can shift it left by a quarter of
 * that width. First every ancestor below the content frame stops clipping to padding. The width is
 * then applied at once if the frame is laid out, or later through a posted task.
 */
package com.elvilia.tutor.common.utils

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import java.lang.ref.WeakReference
import unnamed.setWidth

class PadModeAdapter(activity: ComponentActivity) {
    /**
     * Held weakly so the adapter does not keep the activity alive; once the activity is collected,
     * makeViewFullScreenWidth returns after adjusting the parents.
     */
    val activityRef = WeakReference<ComponentActivity>(activity)

    private fun adjustParentClipMode(view: View) {
        var parent: ViewGroup? = view.parent as? ViewGroup
        // The walk stops at the content frame, which keeps its own setting, or at the first parent
        // that is not a ViewGroup.
        while (parent != null && parent.id != android.R.id.content) {
            parent.clipToPadding = false
            parent = parent.parent as? ViewGroup
        }
    }

    /**
     * @param needTranslationX If true, shifts the view left by a quarter of the content width.
     */
    fun makeViewFullScreenWidth(view: View, needTranslationX: Boolean) {
        adjustParentClipMode(view)
        val content = activityRef.get()?.findViewById<FrameLayout>(
            android.R.id.content) ?: return
        val locateView = {
            val width = content.width
            view.setWidth(width)
            if (needTranslationX) {
                // For a width of 1202, integer division gives -(1202 / 4) = -300.
                view.translationX = -(width / 4).toFloat()
            }
        }

        // A width of 0 means the frame has not been measured yet, so the resize is deferred to the
        // content's message queue.
        if (content.width > 0) {
            locateView()
        } else {
            content.post {
                locateView()
            }
        }
    }
}
