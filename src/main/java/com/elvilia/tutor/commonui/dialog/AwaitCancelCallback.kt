/*
 * Invoking this no-argument callback hands false to the suspended Boolean continuation through
 * resumeIfActive.
 */
package com.elvilia.tutor.commonui.dialog

import kotlinx.coroutines.CancellableContinuation
import unnamed.resumeIfActive

class AwaitCancelCallback(private val continuation: CancellableContinuation<Boolean>) : () -> Unit {
    override fun invoke() {
        continuation.resumeIfActive(false)
    }
}
