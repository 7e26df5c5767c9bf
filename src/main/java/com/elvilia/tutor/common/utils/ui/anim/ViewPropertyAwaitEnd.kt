/*
 * End callback that detaches the ViewPropertyAnimator's listener, then resumes the continuation
 * with Unit.
 */
package com.elvilia.tutor.common.utils.ui.anim

import android.animation.Animator
import android.view.ViewPropertyAnimator
import kotlinx.coroutines.CancellableContinuation
import unnamed.resumeIfActive

internal class ViewPropertyAwaitEnd(private val animator: ViewPropertyAnimator, private val cont: CancellableContinuation<Unit>) : (Animator) -> Unit {
    override operator fun invoke(it: Animator) {
        // A ViewPropertyAnimator keeps its listener for later animations of the same view, so it
        // is cleared first.
        animator.setListener(null)
        cont.resumeIfActive(Unit)
    }
}
