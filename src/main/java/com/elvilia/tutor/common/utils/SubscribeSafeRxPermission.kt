/*
 * Invokes the receiver and resumes the continuation with each emitted Boolean, or with false when
 * no Observable is returned.
 */
package com.elvilia.tutor.common.utils

import kotlinx.coroutines.CancellableContinuation
import io.reactivex.Observable
import unnamed.resumeIfActive

internal fun Function0<Observable<Boolean>?>.subscribeSafeRxPermission(handler: CancellableContinuation<Boolean>) =
    invoke()?.subscribe(handler::resumeIfActive) ?: handler.resumeIfActive(false)
