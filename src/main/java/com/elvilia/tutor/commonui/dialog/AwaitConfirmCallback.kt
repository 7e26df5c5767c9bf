/*
 * Invoking this no-argument callback hands true to the suspended Boolean continuation through
 * resumeIfActive.
 */
package com.elvilia.tutor.commonui.dialog

import kotlinx.coroutines.CancellableContinuation
import unnamed.resumeIfActive

class AwaitConfirmCallback(private val continuation: CancellableContinuation<Boolean>) : () -> Unit{
    override fun invoke() {
        continuation.resumeIfActive(true)
    }
}
