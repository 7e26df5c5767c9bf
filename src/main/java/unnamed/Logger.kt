package unnamed

import android.util.Log

/** Logging facade: Logger.tag(name) writes to logcat under that tag. */
object Logger {
    @JvmStatic
    fun tag(tag: String) = TagLogger(tag)

    @JvmStatic
    fun withTag(tag: String) = TagLogger(tag)
}

typealias Logger4 = Logger

class TagLogger(private val tag: String) {
    fun log(msg: String) {
        Log.d(tag, msg)
    }

    fun info(msg: String) {
        Log.i(tag, msg)
    }

    fun error(e: Throwable?, msg: String) {
        Log.e(tag, msg, e)
    }
}
