/*
 * Each Logger stores only its tag and passes messages to XLog (imported as Log) at verbose, debug,
 * info, warn or error level. The companion holds one mutex and one channel, which every instance
 * exposes, plus static helpers that log under an explicit tag. event joins its pairs after the
 * name: event("open", "a" to 1, "b" to null) logs "open a=1, b=null". logEvent pairs alternating
 * arguments the same way, and an odd last key gets null.
 */
package unnamed

import unnamed.XLog as Log
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag

/** Tagged logging facade; writes to the Android log under its tag. */
open class Logger(val tag: String) {
    /** The debug window's log channel (threadSafeLog sends to it, DebugWindowManager reads it), shared by all loggers. */
    val mutex: Mutex get() = logMutex
    /**
     * The channel has capacity 1000 and uses DROP_OLDEST, so sending never suspends; when it is
     * full, the oldest queued entry is dropped.
     */
    val channel: Channel<LogEntry> get() = logChannel

    /**
     * Kotlin's toString on a nullable value turns a null message into the text "null".
     */
    fun log(msg: Any?) = Log.i(tag, msg.toString())

    /** A message without arguments is logged as it is (a link's "%" escapes are no format). */
    fun log(format: String, vararg args: Any?) = Log.i(tag, if (args.isEmpty()) format else String.format(format, *args))

    fun write(msg: String) = Log.i(tag, msg)

    fun debug(msg: String) = Log.d(tag, msg)

    fun d(e: Throwable?) = Log.d(tag, "", e)

    fun info(msg: String) = Log.i(tag, msg)

    fun i(msg: String) = Log.i(tag, msg)

    fun warn(msg: String) = Log.w(tag, msg)

    /**
     * Kotlin resolves warn("text") with no further arguments to the plain overload above, not to
     * this vararg one.
     */
    fun warn(format: String, vararg args: Any?) = Log.w(tag, String.format(format, *args))

    fun error(msg: String) = Log.e(tag, msg)

    fun error(format: String, vararg args: Any?) = Log.e(tag, String.format(format, *args))

    /**
     * Logs the throwable with an empty message at error level; d(e) does the same at debug level.
     */
    fun error(e: Throwable?) = Log.e(tag, "", e)

    fun error(e: Throwable?, msg: String) = Log.e(tag, msg, e)

    fun e(e: Throwable?, msg: String) = error(e, msg)

    /** A named event with key/value pairs. */
    fun event(name: String, vararg extras: Pair<String, Any?>) =
        Log.i(tag, extras.joinToString(", ", "$name ") { "${it.first}=${it.second}" })

    /** A named event with alternating keys and values. */
    fun logEvent(name: String, vararg keysAndValues: Any?) =
        event(name, *keysAndValues.toList().chunked(2) { it[0].toString() to it.getOrNull(1) }.toTypedArray())

    companion object {
        private val logMutex = Mutex()

        /** The last 1000 lines wait here until the debug window reads them. */
        private val logChannel = Channel<LogEntry>(1000, BufferOverflow.DROP_OLDEST)
        // tag and withTag build a new Logger on each call with nothing cached, so two calls with
        // one tag give two separate instances.
        @JvmStatic
        fun tag(tag: String) = Logger(tag)

        @JvmStatic
        fun withTag(tag: String) = Logger(tag)

        /** The "<biz>-NativeContainer-null" tag that TaggedLoggerFactory builds without a FuncTag. */
        @JvmStatic
        fun tagged(bizTag: BizTag) = Logger("${bizTag.tag}-${ContainerTag.NativeContainer.tag}-null")

        @JvmStatic
        fun v(tag: String, msg: String) = Log.v(tag, msg)

        @JvmStatic
        fun i(tag: String, msg: String) = Log.i(tag, msg)

        // Always runs String.format, so the % specifiers in format must match args.
        @JvmStatic
        fun w(tag: String, format: String, vararg args: Any?) = Log.w(tag, String.format(format, *args))
    }
}
