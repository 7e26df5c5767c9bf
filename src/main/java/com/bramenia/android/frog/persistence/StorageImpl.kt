/*
 * Persists packets in a Room database and hands them back in size-limited pages. isCached splits a
 * packet into chunks and inserts one row per chunk. fetchPage reads stored rows into a new packet
 * plus a PeekToken holding their row ids, and isUploaded deletes the rows named by such a token,
 * so callers fetch first and then delete with the returned token. Database work runs on
 * Dispatchers.IO, and SQL failures are logged and turned into false or empty results. The enabled
 * flag is cleared if building the database fails, and every public operation then returns early.
 */
package com.bramenia.android.frog.persistence

import android.content.Context
import android.database.SQLException
import androidx.room.Room
import com.bramenia.android.frog.model.FrogPacket
import com.bramenia.android.frog.utils.FrogDebugLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import unnamed.Clock
import unnamed.FrogItem
import unnamed.FrogRepository
import unnamed.FrogRepository.RecordKey

/**
 * isRelease only picks the database file name, so release and dev data live in separate files.
 */
internal class StorageImpl(
    context: Context,
    val clock: Clock,
    isRelease: Boolean
) : FrogRepository {

    private lateinit var database: StorageDatabase
    /**
     * Every public operation checks this first, so a database left unset by a failed build is
     * never touched.
     */
    private var enabled: Boolean = true

    init {
        val databaseName = if (isRelease) {
            "frog_database"
        } else {
            "frog_database_dev"
        }
        try {
            database = Room.databaseBuilder(
                context,
                StorageDatabase::class.java,
                databaseName
            ).build()
        } catch (e: SQLException) {
            FrogDebugLogger.error("Init database failed, incoming data will not be persisted!") { appendStackTrace(e) }
            enabled = false
        }
    }

    override suspend fun isCached(packet: FrogPacket): Boolean {
        if (!enabled) {
            // Returning false without storing tells the caller the packet was not persisted.
            FrogDebugLogger.info("Storage is disabled. Drop data!") { addPacket(packet) }
            return false
        }

        return withContext(Dispatchers.IO) {
            try {
                // A null chunk list counts as a failed save, not an exception.
                val splitData = packet.splitChunks() ?: return@withContext false
                val items = splitData.map { FrogItem(data = it, timestamp = clock.now()) }
                database.getDao().insertAll(items)
                return@withContext true
            } catch (e: IOException) {
                FrogDebugLogger.error("Save data to storage failed!") { appendStackTrace(e) }
                return@withContext false
            } catch (e: SQLException) {
                FrogDebugLogger.error("Save data to storage failed!") { appendStackTrace(e) }
                return@withContext false
            }
        }
    }

    override suspend fun fetchPage(count: Int, rawSizeBudget: Int): Pair<FrogPacket?, RecordKey> {
        if (!enabled) {
            FrogDebugLogger.info("Storage is disabled. Fetch no data.", null)
            // A token with no ids makes a later isUploaded call return false without deleting
            // anything.
            return null to PeekToken()
        }
        return withContext(Dispatchers.IO) {
            try {
                // count caps how many rows are read before the size budget trims them further.
                val cachedItems = database.getDao().getItems(count)
                if (cachedItems.isEmpty()) {
                    return@withContext null to PeekToken()
                }

                // Take items while the accumulated size stays below the budget, always taking the first
                // item so an oversized one cannot block the queue; a negative budget means no limit
                var peekSize = 0
                // With sizes 5, 4, 3 and budget 10, the running totals are 5 and 9, so both are
                // taken; then 12 stops the scan. With sizes 20, 1 and budget 10, the 20 is taken
                // as the first item, and 21 stops the scan. Later smaller items are never
                // reconsidered.
                val peekItems = cachedItems.takeWhile {
                    peekSize += it.data.size
                    rawSizeBudget < 0 || peekSize < rawSizeBudget || peekSize == it.data.size
                }

                val data = peekItems.map { it.data }
                val packet = FrogPacket(data)
                // The token lists exactly the rows put into this packet, so isUploaded deletes
                // only those.
                packet to PeekToken(peekItems.map { it.id })
            } catch (e: SQLException) {
                FrogDebugLogger.error("Fetch data from storage failed!") { appendStackTrace(e) }
                null to PeekToken()
            }
        }
    }

    override suspend fun isUploaded(peekToken: RecordKey): Boolean {
        if (!enabled) {
            FrogDebugLogger.info("Storage is disabled. Cannot delete data.", null)
            return false
        }

        // Tokens of another RecordKey type, or empty ones from a failed or empty fetch, are
        // rejected here before any database work.
        val timestamps = (peekToken as? PeekToken)?.timestamps
        if (timestamps.isNullOrEmpty()) {
            FrogDebugLogger.info("PeekToken is invalid. Cannot delete data.", null)
            return false
        }

        return withContext(Dispatchers.IO) {
            try {
                // The list passed here holds the row ids collected in fetchPage.
                database.getDao().deleteByIds(timestamps)
                return@withContext true
            } catch (e: SQLException) {
                FrogDebugLogger.error("Delete data by PeekToken failed!") { appendStackTrace(e) }
                return@withContext false
            }
        }
    }

    /**
     * @return 是否清理成功，不是清理过期数据的「个数」
     */
    suspend fun cleanOutdatedData(dateBeforeInMillis: Long): Boolean = withContext(Dispatchers.IO) {
        if (!enabled) return@withContext false
        try {
            database.getDao().deleteBefore(dateBeforeInMillis)
            true
        } catch (ex: SQLException) {
            FrogDebugLogger.error("Clean outdated data failed!") { appendStackTrace(ex) }
            false
        }
    }

    /**
     * The isInitialized check avoids touching an unset lateinit property when building the
     * database failed.
     */
    protected fun finalize() {
        if (this::database.isInitialized) {
            database.close()
        }
    }

    /**
     * Private, so only tokens built by fetchPage pass the cast in isUploaded. The null default
     * marks a fetch that returned nothing.
     */
    private class PeekToken(val timestamps: List<Long>? = null) : RecordKey
}
