/*
 * A byte buffer that every method synchronizes on. saveData appends whole chunks while they fit
 * within config.cacheCapacity, loadData takes all the bytes and empties the buffer, and removeKey
 * only reports whether there is free room.
 */
package unnamed

import java.io.ByteArrayOutputStream

/** In-memory BinaryStore of at most config.cacheCapacity bytes, used when the mmap file cannot be opened. */
class MemoryCache(private val config: FrogConfig) : BinaryStore {
    private val buffer = ByteArrayOutputStream()

    override var data: ByteArray? = null

    override suspend fun saveData(bytes: ByteArray): Boolean = synchronized(buffer) {
        // All or nothing: with capacity 100 and 90 bytes held, a 20-byte write returns false and
        // adds nothing.
        if (buffer.size() + bytes.size > config.cacheCapacity) return false
        buffer.write(bytes)
        true
    }

    override suspend fun loadData(): ByteArray? = synchronized(buffer) {
        if (buffer.size() == 0) return null
        buffer.toByteArray().also { buffer.reset() }
    }

    override suspend fun removeKey(bytes: Int): Boolean = synchronized(buffer) {
        // Changes nothing; with capacity 100 and 70 bytes held, bytes = 30 gives true and 31 gives
        // false.
        config.cacheCapacity - buffer.size() >= bytes
    }
}
