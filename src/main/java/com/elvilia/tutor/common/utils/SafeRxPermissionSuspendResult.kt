/*
 * Suspends until the Observable from block emits and resumes with that Boolean, or resumes with
 * false when block returns null. The subscription runs in a child coroutine of this scope.
 */
package com.elvilia.tutor.common.utils

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.RxPermissionHandler
import io.reactivex.Observable

suspend fun RxPermissionHandler.safeRxPermissionSuspend(block: Function0<Observable<Boolean>?>): Boolean =
    coroutineScope {
        suspendCancellableCoroutine<Boolean> { continuation ->
            launch {
                block.subscribeSafeRxPermission(continuation)
            }
        }
    }
