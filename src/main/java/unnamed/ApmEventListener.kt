/*
 * An OkHttp EventListener that records each call's start time and logs the elapsed whole
 * milliseconds when the call ends or fails.
 */
package unnamed

import okhttp3.Call
import okhttp3.EventListener
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/** Times each call of the shared client from start to end (or failure) and logs the duration. */
class ApmEventListener : EventListener() {
    private val starts = ConcurrentHashMap<Call, Long>()

    override fun callStart(call: Call) {
        starts[call] = System.nanoTime()
    }

    override fun callEnd(call: Call) = report(call, "callEnd")

    override fun callFailed(call: Call, ioe: IOException) = report(call, "callFailed: ${ioe.message}")

    private fun report(call: Call, outcome: String) {
        // Removing the entry stops the map growing; with no recorded start nothing is logged. E.g.
        // 1,250,000,000 minus 1,000,000,000 ns logs 250 ms.
        val start = starts.remove(call) ?: return
        Logger.tag("apm").debug("${call.request().url.encodedPath} $outcome ${(System.nanoTime() - start) / 1_000_000} ms")
    }
}
