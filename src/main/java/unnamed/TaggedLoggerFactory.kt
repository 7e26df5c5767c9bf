/*
 * The tag is appended to the caller's builder in place, so the builder still holds it after the
 * Logger is made.
 */
package unnamed

import com.elvilia.tutor.log.epoch.lib.log.tags.FuncTag

/** Ends the tag with the FuncTag (or "null") and gives its logger; expression is the source text of the tag. */
object TaggedLoggerFactory {
    @JvmStatic
    fun create(builder: StringBuilder, funcTag: FuncTag?, expression: String) = Logger(builder.append(funcTag?.tag).toString())
}
