package com.elvilia.tutor.common.utils.ui.anim

import android.animation.Animator
import kotlinx.coroutines.CancellableContinuation

internal class CancelableAwaitEnd(private val cont: CancellableContinuation<Unit>) : (Animator) -> Unit {
    override operator fun invoke(animator: Animator) {
        // Resumes the waiting coroutine directly with Unit, if it is still waiting.
        if (cont.isActive) cont.resumeWith(Result.success(Unit))
    }
}
