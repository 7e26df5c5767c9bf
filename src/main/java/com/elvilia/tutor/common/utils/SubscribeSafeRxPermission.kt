package com.elvilia.tutor.common.utils

import kotlinx.coroutines.CancellableContinuation
import unnamed.RxSource
import unnamed.resumeIfActive

/**
 * A null source resumes with false instead of leaving the caller suspended.
 */
internal fun Function0<RxSource<Boolean>?>.subscribeSafeRxPermission(handler: CancellableContinuation<Boolean>) =
    invoke()?.subscribe(handler::resumeIfActive) ?: handler.resumeIfActive(false)
