/*
 * Both tasks only post a trigger to one of the Dispatcher's channels with trySend, so the timer
 * thread never blocks; the result is ignored, so a trigger the channel refuses is dropped for that
 * tick.
 */
package unnamed

import com.bramenia.android.frog.dispatch.Dispatcher
import java.util.TimerTask

/** Timer task of the Dispatcher: uploads what the cache holds. */
class CacheUploadTask(private val dispatcher: Dispatcher) : TimerTask() {
    override fun run() {
        dispatcher.cacheActions.trySend(Dispatcher.CacheAction.TriggerCacheUpload)
    }
}

/** Timer task of the Dispatcher: uploads a page of what failed before and was stored. */
class RetryUploadTask(private val dispatcher: Dispatcher) : TimerTask() {
    override fun run() {
        dispatcher.storageActions.trySend(Dispatcher.StorageAction.TriggerStorageUpload)
    }
}
