/*
 * create returns a new Logger with the given tag on every call.
 */
package unnamed

object LoggerFactory {
    @JvmStatic
    fun create(tag: String) = Logger(tag)
}
