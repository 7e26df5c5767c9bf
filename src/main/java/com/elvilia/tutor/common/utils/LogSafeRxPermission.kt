/*
 * Invokes the receiver to get a Disposable, which may be null, and logs it under the
 * "rx_permission" tag.
 */
package com.elvilia.tutor.common.utils

import java.lang.ref.WeakReference
import unnamed.Disposable
import unnamed.Logger
import unnamed.RxPermissionHandler

suspend fun Function0<Disposable?>.logSafeRxPermission(handler: RxPermissionHandler) {
    invoke().also {
        Logger.tag("rx_permission").log("in safeRxPermission, disposable is $it")
        WeakReference(it)
    }
}
