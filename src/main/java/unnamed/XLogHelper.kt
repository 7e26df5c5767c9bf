/*
 * XLogHelper resolves the xlog folder and creates it if needed. Each of XLog's level methods logs
 * through android.util.Log first and then passes the same line to append. append forwards the line
 * to the debug window's log channel, resolves the folder on first use and appends a timestamped
 * line to a file named after the day. All of append is synchronized on XLog, which also guards the
 * shared date formats.
 */
package unnamed

import com.elvilia.tutor.debugwindow.log.LogLevel
import com.elvilia.tutor.debugwindow.log.threadSafeLog
import com.elvilia.tutor.storage.storage.ResourceFileHelper
import com.elvilia.tutor.storage.storage.StorageUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Where the app's XLog files are kept: "xlog" in the log directory. */
object XLogHelper {
    @JvmStatic
    fun getLogDirectory(): String = File(ResourceFileHelper.epochLogDir, "xlog").also { StorageUtil.ensureDirectory(it) }.absolutePath
}

/**
 * Stand-in for the XLog library (not served): android.util.Log's calls that also append the line
 * to the day's file in XLogHelper's directory (nothing is written before the app has a context).
 */
object XLog {
    /**
     * Resolved once; if resolving fails it stays null and the next line tries again.
     */
    private var dir: File? = null
    /**
     * Set while the folder is being resolved; the lock is re-entrant, so a line that comes back
     * into append on that thread is dropped here instead of recursing.
     */
    private var opening = false
    private val day = SimpleDateFormat("yyyyMMdd", Locale.US)
    private val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)

    @Synchronized
    private fun append(level: String, tag: String, msg: String, e: Throwable? = null) {
        if (opening) return
        // also to the debug window's log channel
        Logger(tag).threadSafeLog(LogEntry(LogLevel.VALUES.first { it.name[0] == level[0] }, tag, msg, System.currentTimeMillis()))
        if (dir == null) {
            opening = true
            dir = runCatching { File(XLogHelper.getLogDirectory()) }.getOrNull()
            opening = false
        }
        // A single Date feeds both formats, so a line's file day and time agree even at midnight.
        val now = Date()
        runCatching {
            // runCatching is inline, so this return leaves append without writing when no folder
            // is known; write failures are swallowed.
            File(dir ?: return, day.format(now) + ".xlog")
                .appendText("${time.format(now)} $level/$tag: $msg${e?.let { "\n" + android.util.Log.getStackTraceString(it) } ?: ""}\n")
        }
    }

    /**
     * Each method returns android.util.Log's int result.
     */
    fun v(tag: String, msg: String) = android.util.Log.v(tag, msg).also { append("V", tag, msg) }
    fun d(tag: String, msg: String) = android.util.Log.d(tag, msg).also { append("D", tag, msg) }
    fun d(tag: String, msg: String, e: Throwable?) = android.util.Log.d(tag, msg, e).also { append("D", tag, msg, e) }
    fun i(tag: String, msg: String) = android.util.Log.i(tag, msg).also { append("I", tag, msg) }
    fun w(tag: String, msg: String) = android.util.Log.w(tag, msg).also { append("W", tag, msg) }
    fun e(tag: String, msg: String) = android.util.Log.e(tag, msg).also { append("E", tag, msg) }
    fun e(tag: String, msg: String, e: Throwable?) = android.util.Log.e(tag, msg, e).also { append("E", tag, msg, e) }
}
