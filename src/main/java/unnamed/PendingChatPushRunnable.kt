/*
 * Runs later as a Runnable: if the chat fragment is missing, the message is dropped; otherwise it
 * is sent with zero delay.
 */
package unnamed

import com.elvilia.tutor.home.HomeActivity

/** Hands a push message to the chat tab if it is attached by now (kind 2, the only kind). */
class PendingChatPushRunnable(private val activity: HomeActivity, private val message: Map<String, Any>, private val kind: Int) : Runnable {
    override fun run() {
        activity.getChatFragment()?.sendMapDelayed(message, 0L)
    }
}
