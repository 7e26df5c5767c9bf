/*
 * Three levels of debug output; each implementation decides where a message ends up.
 */
package unnamed

/** Where the frog SDK's debug messages go (FrogDebugLogger.logger). */
interface FrogLogger {
    fun info(message: String)
    fun warning(message: String)
    fun error(message: String)
}
