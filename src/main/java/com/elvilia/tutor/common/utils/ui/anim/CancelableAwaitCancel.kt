/*
 * Cancellation handler that stops the animator, whatever cause it receives.
 */
package com.elvilia.tutor.common.utils.ui.anim

import android.animation.Animator

internal class CancelableAwaitCancel(private val animator: Animator) : (Throwable?) -> Unit {
    override operator fun invoke(e: Throwable?) {
        animator.cancel()
    }
}
