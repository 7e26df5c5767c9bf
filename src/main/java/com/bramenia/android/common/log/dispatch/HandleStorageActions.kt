package com.bramenia.android.common.log.dispatch

import com.bramenia.android.common.log.dispatch.CommonLogDispatcher.StorageAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 处理 storageChannel 中的 action
 */
private suspend inline fun CommonLogDispatcher.handleStorageActions() {
    for (sentinel in storageChannel) {
        when (sentinel) {
            StorageAction.Idle -> {
                withContext(Dispatchers.IO) {
                    val pair =
                        persisterLock.withLock {
                            storage.loadBatch(bufferSize, storageSize)
                        }
                    // A null batch means storage has nothing to send.
                    val byteArray = pair.first ?: return@withContext
                    val batches = pair.second
                    when (uploader.upload(byteArray)) {
                        // ERROR also deletes the batch, so rejected data is not retried; other
                        // results keep it for the next Idle.
                        Uploader.Result.SUCCESS,
                        Uploader.Result.ERROR -> {
                            persisterLock.withLock {
                                storage.removeEntries(batches)
                            }
                        }
                        else -> return@withContext
                    }
                }
            }
        }
    }
}
