/*
 * Keeps the debug window's recent log lines. Every method is @Synchronized on the instance, add
 * keeps at most 1000 lines, and filter copies matches into a new list that callers can use without
 * the lock.
 */
package unnamed

import com.elvilia.tutor.debugwindow.log.LogLevel

/** The debug window's lines: the last 1000 the logger sent. */
class LogSource {
    private val lines = ArrayDeque<LogEntry>()

    @Synchronized
    fun add(entry: LogEntry) {
        lines.addLast(entry)
        // The 1001st add drops the oldest line, so the size stays at 1000.
        if (lines.size > 1000) lines.removeFirst()
    }

    @Synchronized
    fun clear() = lines.clear()

    /** The lines at level or above whose tag contains tag (ignoring case; any tag when it is empty), oldest first. */
    @Synchronized
    fun filter(tag: String?, level: LogLevel): List<LogEntry> =
        lines.filter { it.level >= level && (tag.isNullOrEmpty() || it.tag.contains(tag, ignoreCase = true)) }
}
