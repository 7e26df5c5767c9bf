/*
 * End callback for an animator that ignores its argument and resumes the waiting continuation with
 * Unit through resumeIfActive.
 */
package com.elvilia.tutor.common.utils.ui.anim

import android.animation.Animator
import kotlinx.coroutines.CancellableContinuation
import unnamed.resumeIfActive

internal class AnimatorAwaitEnd(private val cont: CancellableContinuation<Unit>) : (Animator) -> Unit {
    override operator fun invoke(animator: Animator) {
        cont.resumeIfActive(Unit)
    }
}
