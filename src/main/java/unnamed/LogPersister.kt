/*
 * Suspending contract for a store of framed log bytes. Each call reports success as a Boolean, and
 * the ids that peek returns are the ones later passed to remove.
 */
package unnamed

/** The common log's store of framed bytes whose upload failed (CommonLogPersister). */
interface LogPersister {
    suspend fun put(data: ByteArray): Boolean

    /** At most count entries and limitSize bytes, framed with their headers, and their ids. */
    suspend fun peek(count: Int, limitSize: Int): Pair<ByteArray?, List<Long>>

    suspend fun remove(ids: List<Long>): Boolean

    suspend fun clearOutdatedData(dateBefore: Long): Boolean
}
