/*
 * Timer ticks that drive the log dispatcher: each task only posts a message to one of its channels
 * and leaves the work to the consumer.
 */
package unnamed

import com.bramenia.android.common.log.dispatch.CommonLogDispatcher
import java.util.TimerTask

/** Every cacheInterval: the buffered entries are uploaded (those that fail are stored). */
class FlushTimerTask(private val dispatcher: CommonLogDispatcher) : TimerTask() {
    override fun run() {
        // trySend never blocks the timer thread; if the channel cannot take the message, this tick
        // is simply lost.
        dispatcher.cacheChannel.trySend(CommonLogDispatcher.Action.Flush)
    }
}

/** Every uploadInterval: stored entries are uploaded again, and removed once taken (or refused). */
class CleanTimerTask(private val dispatcher: CommonLogDispatcher) : TimerTask() {
    override fun run() {
        dispatcher.storageChannel.trySend(CommonLogDispatcher.Sentinel.Idle)
    }
}
