/*
 * Suspends the caller until the animator ends, without starting it, so the caller must start it.
 * Failures are logged rather than thrown.
 */
package com.elvilia.tutor.common.utils.ui.anim

import android.animation.Animator
import java.util.concurrent.CancellationException
import androidx.core.animation.doOnEnd
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Logger4

suspend fun Animator.cancelableAwait() {
    try {
        return suspendCancellableCoroutine { cont ->
            doOnEnd(CancelableAwaitEnd(cont))
            // Cancelling the waiting coroutine cancels the animator, so the animation does not run
            // on after it.
            cont.invokeOnCancellation(CancelableAwaitCancel(this))
        }
    } catch (e: Throwable) {
        // Failures are only logged; cancellation is still propagated
        Logger4.d(e)
        if (e is CancellationException) {
            throw e
        }
    }
}
