/*
 * A synchronized byte buffer: callers check hasRoomFor before add, since add itself writes without
 * any limit.
 */
package unnamed

import java.io.ByteArrayOutputStream

/** The common log's in-memory buffer: framed header and entry bytes, at most capacity bytes, drained whole for an upload. */
class BoundedBuffer(private val capacity: Int) {
    private val out = ByteArrayOutputStream()

    @Synchronized
    fun add(bytes: ByteArray) = out.write(bytes)

    @Synchronized
    fun hasRoomFor(size: Int) = out.size() + size <= capacity

    @Synchronized
    fun isEmpty() = out.size() == 0

    /** The buffered bytes, or null when there are none; the buffer is empty afterwards. */
    @Synchronized
    fun drain(): ByteArray? = if (out.size() == 0) null else out.toByteArray().also { out.reset() }
}
