/*
 * Fragment result callback that passes each delivered bundle to resumeIfActive on the waiting
 * continuation, ignoring the key.
 */
package com.elvilia.tutor.common.base

import android.os.Bundle

import kotlinx.coroutines.CancellableContinuation

import unnamed.resumeIfActive

internal class ShowDialogAwaitListenerB(
    private val continuation: CancellableContinuation<Bundle>
) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        continuation.resumeIfActive(bundle)
    }
}
