/*
 * Runs the cache loop, handling header changes, log entries and flush requests from cacheChannel
 * one at a time. Entries go into the in-memory stateSource buffer behind the header that was
 * current when they were processed. A flush uploads the drained buffer and saves it to storage
 * only when the upload fails.
 */
package com.bramenia.android.common.log.dispatch

import com.bramenia.android.common.log.CommonLogClient
import com.bramenia.android.common.log.dispatch.CommonLogDispatcher.Action
import com.bramenia.android.common.log.model.DataType
import com.bramenia.android.common.log.proto.CommonLogProto
import com.bramenia.android.common.log.utils.serializeWithType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.LogHooks
import unnamed.LogHeaders

/**
 * 处理 cacheChannel 中的 action
 */
internal suspend inline fun CommonLogDispatcher.handleCacheActions() {
    // The loop ends only when cacheChannel is closed, and each action finishes, including its
    // context switch, before the next one is read.
    for (action in cacheChannel) {
        when (action) {
            is Action.DataAction -> {
                withContext(Dispatchers.Default) {
                    // Setting flushing makes the next buffered entry be preceded by this new
                    // header.
                    currentHeader = LogHeaders.buildHeaderBytes(action.payload)
                    // 公共流变化，刷新内存流
                    flushing = true
                }
            }
            is Action.LogAction -> {
                withContext(Dispatchers.Default) {
                    val log = action.log
                    val entry =
                        CommonLogProto.Entry.newBuilder().also {
                            it.name = log.name
                            it.level = log.level
                            // The sequence id and timestamp are taken when the entry is processed
                            // here, not when it was logged.
                            it.seqId = CommonLogClient.seqIdGenerator.next()
                            it.timestamp = CommonLogClient.syncClock.now()
                            it.addAllKeyValues(log.extras.map { (key, value) ->
                                CommonLogProto.KeyValue.newBuilder().also { keyValue ->
                                    keyValue.key = key
                                    keyValue.value = value
                                }.build()
                            })
                        }.build()
                    // Entries larger than cacheSize are dropped after the oversize callback, and
                    // nothing is buffered for them.
                    if (entry.serializedSize > cacheSize) {
                        LogHooks.callback?.onOversize(entry.name)
                        return@withContext
                    }

                    // 公共状态刚更新或缓冲区为空时，需先写入 header
                    val hitDiskStorage = flushing || stateSource.isEmpty()
                    val data = entry.serializeWithType(DataType.ENTRY)
                    if (hitDiskStorage) {
                        // The header and the entry go in together, so both must fit: a 40-byte
                        // header and a 100-byte entry need 140 bytes free.
                        val headerSize = currentHeader!!.size + data.size
                        if (!stateSource.hasRoomFor(headerSize)) {
                            LogHooks.callback?.onBufferFull()
                            return@withContext
                        }
                        stateSource.add(currentHeader!!)
                        stateSource.add(data)
                        // flushing is cleared only after the header is written, so a drop for a
                        // full buffer keeps it set for the next entry.
                        flushing = false
                    } else {
                        if (!stateSource.hasRoomFor(data.size)) {
                            LogHooks.callback?.onBufferFull()
                            return@withContext
                        }
                        stateSource.add(data)
                    }
                }
            }
            Action.Flush -> {
                // 上传失败时写入持久化存储
                stateSource.drain()?.apply {
                    withContext(Dispatchers.IO) {
                        val result = uploader.upload(this@apply)
                        // Any result other than FAIL drops the drained bytes. The shared
                        // persisterMutex keeps this write apart from cleanup and from the storage
                        // loop.
                        if (result == Uploader.Result.FAIL) {
                            persisterMutex.withLock {
                                storage?.put(this@apply)
                            }
                        }
                    }
                }
            }
        }
    }
}
