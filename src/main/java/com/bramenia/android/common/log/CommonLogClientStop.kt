/*
 * Under the client's mutex, clears the running flag, cancels the dispatcher's timer and then the
 * dispatcher itself, and finally drops the dispatcher reference.
 */
package com.bramenia.android.common.log

import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.withLock

internal suspend fun stopCommonLogClient() = CommonLogClient.mutex.withLock {
    CommonLogClient.running.set(false)
    CommonLogClient.dispatcher?.run {
        timer.cancel()
        cancel()
    }
    CommonLogClient.dispatcher = null
}
