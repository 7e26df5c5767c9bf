/*
 * A repeating main-thread task: each run does the work, tells the listeners, then posts itself
 * again after the interval. It keeps going until its callbacks are removed from the handler.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/** Told after each run of an IntervalTimer. */
fun interface IntervalTimerListener {
    fun onTick()
}

/** Runs [block] every [interval] ms on the main looper once posted (handler.postDelayed(timer, interval)). */
class IntervalTimer(val interval: Long, private val block: () -> Unit) : Runnable {
    val listeners = ArrayList<IntervalTimerListener>()
    val handler = Handler(Looper.getMainLooper())

    override fun run() {
        block()
        listeners.forEach { it.onTick() }
        handler.postDelayed(this, interval)
    }
}
