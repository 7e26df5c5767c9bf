/*
 * Runs the storage loop: on each Idle sentinel it reads one batch of persisted data under
 * persisterMutex and uploads it outside the lock.
 */
package com.bramenia.android.common.log.dispatch

import com.bramenia.android.common.log.dispatch.CommonLogDispatcher.Sentinel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 处理 storageChannel 中的 action
 */
internal suspend inline fun CommonLogDispatcher.handleStorageActions() {
    for (sentinel in storageChannel) {
        when (sentinel) {
            Sentinel.Idle -> {
                withContext(Dispatchers.IO) {
                    val pair =
                        persisterMutex.withLock {
                            storage?.peek(bufferSize, storageSize)
                        } ?: return@withContext
                    val byteArray = pair.first ?: return@withContext
                    val batches = pair.second
                    // SUCCESS and ERROR both remove the peeked batches, while any other result
                    // leaves them stored for a later Idle.
                    when (uploader.upload(byteArray)) {
                        Uploader.Result.SUCCESS,
                        Uploader.Result.ERROR -> {
                            persisterMutex.withLock {
                                storage?.remove(batches)
                            }
                        }
                        else -> return@withContext
                    }
                }
            }
        }
    }
}
