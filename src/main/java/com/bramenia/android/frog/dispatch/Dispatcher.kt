/*
 * Buffers serialized event protos in a binary store and passes them to an uploader, with failed
 * batches kept in a repository for retry. One daemon timer runs a cache task and a retry task, and
 * each is given this dispatcher. Work arrives as messages on two channels, and each channel is
 * drained by its own coroutine, so the actions on one channel run one at a time and in order.
 * Cache actions append frogs to the store, flush the store by uploading its bytes, or upload given
 * bytes. Storage actions fetch a page from the repository and upload it. Every repository call
 * runs under the shared mutex.
 */
package com.bramenia.android.frog.dispatch

import com.google.protobuf.CodedOutputStream
import com.bramenia.android.frog.model.FrogPacket
import com.bramenia.android.frog.proto.FrogProto
import com.bramenia.android.frog.upload.Uploader
import com.bramenia.android.frog.utils.FrogDebugLogger
import java.io.ByteArrayOutputStream
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.BinaryStore
import unnamed.CacheUploadTask
import unnamed.FrogConfig
import unnamed.FrogRepository
import unnamed.RetryUploadTask

class Dispatcher(
        val store: BinaryStore,
        val uploader: Uploader,
        val repository: FrogRepository,
        val config: FrogConfig) : CoroutineScope by CoroutineScope(Dispatchers.Default) {

    /**
     * The second argument makes the timer thread a daemon, so it does not keep the process alive.
     */
    val timer = Timer("FrogTimer", true)
    /**
     * Int.MAX_VALUE is Channel.UNLIMITED, so trySend on this channel never fails for lack of room.
     */
    val cacheActions = Channel<CacheAction>(Int.MAX_VALUE)
    /**
     * With capacity 1, at most one storage request waits behind the one being handled.
     */
    val storageActions = Channel<StorageAction>(1)
    val mutex = Mutex()

    init {

        // With uploadLegacyCacheWhenStartUp set, the first cache run starts at once; otherwise it
        // waits one full cacheUploadInterval.
        timer.scheduleAtFixedRate(
            CacheUploadTask(this),
            if (config.uploadLegacyCacheWhenStartUp) 0L else config.cacheUploadInterval,
            config.cacheUploadInterval
        )
        timer.scheduleAtFixedRate(
            RetryUploadTask(this),
            config.retryUploadInterval,
            config.retryUploadInterval
        )

        // Bytes left in the store are queued for upload before the consumer starts, and the field
        // is cleared so the same bytes are not queued again.
        store.data?.also { bytes ->
            cacheActions.trySend(CacheAction.UploadBytes(bytes))
            store.data = null
        }

        launch {
            for (action in cacheActions) {
                when (action) {
                    is CacheAction.AddData -> withContext(Dispatchers.Default) {

                        val frog = action.frog

                        // Serialize the frog as message field 1
                        val outputStream = ByteArrayOutputStream()
                        val codedOutputStream = CodedOutputStream.newInstance(outputStream)

                        // writeMessage writes the tag, a length prefix and the message. Appended
                        // records therefore form a valid encoding of a repeated field 1, so two
                        // appends read back as a two-element list.
                        codedOutputStream.writeMessage(1, frog)
                        // CodedOutputStream buffers internally, so without flush the byte array
                        // could come out empty or short.
                        codedOutputStream.flush()

                        val bytes = outputStream.toByteArray()
                        // When removeKey returns false for the new record's size, the current
                        // cache is loaded and uploaded before the new bytes are saved.
                        if (!store.removeKey(bytes.size)) {
                            withContext(Dispatchers.IO) {
                                triggerCacheUploading()
                            }
                        }

                        val success = store.saveData(bytes)
                        if (success) {
                            FrogDebugLogger.info("Append data to cache.") { addProto(frog) }
                        } else {
                            FrogDebugLogger.error("Append data to cache failed!") { addProto(frog) }
                        }
                    }

                    is CacheAction.UploadBytes -> uploadCacheData(action.bytes)

                    // Loads whatever the store holds and uploads it; if the store holds nothing,
                    // nothing happens.
                    CacheAction.TriggerCacheUpload -> withContext(Dispatchers.IO) {
                        triggerCacheUploading()
                    }
                }
            }
        }

        launch {
            for (action in storageActions) {
                when (action) {
                    StorageAction.TriggerStorageUpload -> withContext(Dispatchers.IO) {
                        // fetchPage is limited by retryQuantity and retryCapacity, and it returns
                        // a packet together with the token later passed to isUploaded.
                        val (packet, token) = mutex.withLock {
                            repository.fetchPage(
                                config.retryQuantity,
                                config.retryCapacity
                            )
                        }
                        // A null packet means the fetch returned nothing, so no upload is
                        // attempted.
                        if (packet !== null) {
                            FrogDebugLogger.info("Take out storage data to upload.") { addPacket(packet) }
                            uploadFromStorage(packet, token)
                        }
                    }
                }
            }
        }
    }

    suspend fun uploadCacheData(bytes: ByteArray) {
        withContext(Dispatchers.IO) {
            val packet = FrogPacket(bytes)
            FrogDebugLogger.info("Take out cache data to upload.") { addPacket(packet) }
            // SUCCESS is only logged, FAIL hands the packet to repository.isCached, and ERROR
            // drops the packet after logging it.
            when (uploader.upload(packet)) {

                Uploader.Result.SUCCESS -> FrogDebugLogger.info("Upload cache data success.") {
                    addPacket(packet)
                }

                Uploader.Result.FAIL -> {
                    FrogDebugLogger.info("Upload cache data failed, save to storage.") { addPacket(packet) }
                    mutex.withLock {
                        repository.isCached(packet)
                    }
                }

                Uploader.Result.ERROR -> FrogDebugLogger.info("Upload cache data encounter error, drop it") {
                    addPacket(
                        packet
                    )
                }
            }
        }
    }

    suspend fun uploadFromStorage(packet: FrogPacket,
                                  token: FrogRepository.RecordKey) {
        withContext(Dispatchers.IO) {
            // SUCCESS and ERROR both pass the token to repository.isUploaded. FAIL makes no
            // repository call, so the record stays as it was.
            when (uploader.upload(packet)) {

                Uploader.Result.SUCCESS -> {
                    FrogDebugLogger.info("Upload storage data success.") { addPacket(packet) }
                    mutex.withLock {
                        repository.isUploaded(token)
                    }
                }

                Uploader.Result.FAIL -> FrogDebugLogger.info("Upload storage data failed.") { addPacket(packet) }

                Uploader.Result.ERROR -> {
                    FrogDebugLogger.info("Upload storage data encounter error, drop it") { addPacket(packet) }
                    mutex.withLock {
                        repository.isUploaded(token)
                    }
                }
            }
        }
    }

    private suspend fun triggerCacheUploading() {
        store.loadData()?.let {
            uploadCacheData(it)
        }
    }

    sealed class StorageAction {
        object TriggerStorageUpload : StorageAction()
    }

    sealed class CacheAction {
        class AddData(val frog: FrogProto.Frog) : CacheAction()
        class UploadBytes(val bytes: ByteArray) : CacheAction()
        object TriggerCacheUpload : CacheAction()
    }
}
