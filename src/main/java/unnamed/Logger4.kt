/*
 * Logger subclass whose companion factories (tag, withTag, getLogger, forTag) each return a new
 * TagLogger. The shared logger instance uses the tag "Logger4", and the companion's d forwards to
 * it.
 */
package unnamed

/** The tagged Logger under its other names: tag/withTag/getLogger/forTag all give one. */
open class Logger4(tag: String) : Logger(tag) {

    class TagLogger(tag: String) : Logger4(tag)

    companion object {
        /** Default logger for untagged calls. */
        @JvmField
        val logger = TagLogger("Logger4")

        @JvmStatic
        fun tag(tag: String) = TagLogger(tag)

        @JvmStatic
        fun withTag(tag: String) = TagLogger(tag)

        @JvmStatic
        fun getLogger(tag: String) = TagLogger(tag)

        @JvmStatic
        fun forTag(tag: String) = TagLogger(tag)

        fun d(e: Throwable?) = logger.d(e)
    }
}
