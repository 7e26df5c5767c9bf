/*
 * A callback contract plus an open base class that payload types extend.
 */
package unnamed

/** Takes the payloads handed to it (UriFileUtils takes none). */
interface PayloadReceiver {
    fun receive(payload: Payload)
}

/** A payload handed to a PayloadReceiver. */
open class Payload
