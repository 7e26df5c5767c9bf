/*
 * Stores serialized log batches in a Room database and reads them back as size-capped byte
 * payloads. put splits incoming bytes into groups of one header followed by its entries and
 * inserts each group through the DAO. peek loads stored groups and concatenates headers and
 * entries up to a byte limit, returning the payload with the ids of the included entries, which a
 * caller can then pass to remove. clearOutdatedData deletes rows older than a given value. When
 * enabled, each operation runs on Dispatchers.IO and turns SQL or parse failures into false or a
 * null payload.
 */
package com.bramenia.android.common.log.persist

import android.content.Context
import android.database.SQLException
import android.util.Log
import androidx.room.Room
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.InvalidProtocolBufferException
import com.bramenia.android.common.log.model.DataType
import com.bramenia.android.common.log.utils.splitAsCommonLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.HeaderItem
import unnamed.LogEntryEntity
import unnamed.LogPersister
import unnamed.UriFileUtils

class CommonLogPersister(context: Context, enabled: Boolean) : LogPersister {

    /**
     * Assigned only in init, so it stays unassigned if the builder throws, which is why each
     * method checks enabled before touching it.
     */
    internal lateinit var database: CommonLogDatabase

    /**
     * False after a failed database setup, after which every operation returns its empty or false
     * result without reaching the database.
     */
    var enabled = false
        private set

    init {
        this.enabled = true
        try {
            // The constructor flag only selects which database file is opened.
            database = Room.databaseBuilder(
                context, CommonLogDatabase::class.java,
                if (enabled) DATABASE_NAME else IN_HOUSE_DATABASE_NAME
            ).build()
        } catch (_: SQLException) {
            if (UriFileUtils.enabled) {
                Log.e("CommonLog", "Database init failed, disable data persisting.")
            }
            this.enabled = false
        }
    }

    override suspend fun peek(count: Int, limitSize: Int): Pair<ByteArray?, List<Long>> {
        return if (!enabled) {
            // A null payload with no ids means nothing to send, whether disabled, empty or failed.
            null to listOf()
        } else {
            withContext(Dispatchers.IO) {
                try {
                    database.getCommonLogDao().loadLogs(count).packEntries(limitSize)
                } catch (_: SQLException) {
                    if (UriFileUtils.enabled) {
                        Log.e("CommonLog", "Query database entries failed.")
                    }
                    null to listOf()
                }
            }
        }
    }

    override suspend fun remove(ids: List<Long>): Boolean {
        return if (!enabled) {
            false
        } else {
            withContext(Dispatchers.IO) {
                try {
                    database.getCommonLogDao().deleteEntries(ids)
                    true
                } catch (_: SQLException) {
                    false
                }
            }
        }
    }

    override suspend fun clearOutdatedData(dateBefore: Long): Boolean {
        return if (!enabled) {
            false
        } else {
            withContext(Dispatchers.IO) {
                try {
                    database.getCommonLogDao().deleteEntriesBefore(dateBefore)
                    true
                } catch (_: SQLException) {
                    false
                }
            }
        }
    }

    override suspend fun put(data: ByteArray): Boolean {
        return if (!enabled) {
            false
        } else {
            withContext(Dispatchers.IO) {
                try {
                    val entries = data.parseEntries()
                    // Each group is inserted in its own DAO call, so groups written before a
                    // failure are not rolled back here.
                    for ((headerItem, entries) in entries) {
                        database.getCommonLogDao().insertLog(headerItem, entries)
                    }

                    true
                } catch (_: InvalidProtocolBufferException) {
                    false
                } catch (_: SQLException) {
                    false
                }
            }
        }
    }

    /**
     * Packs groups in order: for example, with limitSize 100, a 20-byte header and a 30-byte first
     * entry bring the total to 50, a 40-byte entry to 90, and a following 15-byte entry would
     * reach 105, so packing stops with a 90-byte payload and two ids.
     */
    private fun List<Pair<HeaderItem, List<LogEntryEntity>>>.packEntries(limitSize: Int): Pair<ByteArray?, List<Long>> {
        if (isEmpty()) {
            return null to listOf()
        } else {
            val outputs: MutableList<ByteArray> = arrayListOf()
            var totalSize = 0
            val entryIds: MutableList<Long> = arrayListOf()
            outer@ for ((headerItem, entries) in this) {
                if (entries.isEmpty()) {
                    continue
                }

                // first entry requires a header
                val headerSize = headerItem.data.size
                val firstEntry = entries.first()
                val firstEntrySize = firstEntry.data.size
                // A group whose header plus first entry would overflow ends packing entirely
                // instead of moving on to the next group.
                if (totalSize + headerSize + firstEntrySize > limitSize) {
                    break
                }
                outputs += headerItem.data
                outputs += firstEntry.data
                totalSize += headerSize + firstEntrySize
                // Only entry ids are collected; header rows are never reported for removal.
                entryIds += firstEntry.id

                for (item in entries.drop(1)) {
                    val newSize = item.data.size + totalSize
                    if (newSize > limitSize) {
                        // One entry that does not fit stops the whole scan, leaving it and all
                        // later groups for a later peek.
                        break@outer
                    }
                    outputs += item.data
                    entryIds += item.id
                    totalSize = newSize
                }
            }

            // Sized to exactly the counted bytes, so the raw writes fill it; if nothing fit, this
            // is an empty array rather than null.
            val result = ByteArray(totalSize)
            val out: CodedOutputStream = CodedOutputStream.newInstance(result)
            for (output in outputs) {
                out.writeRawBytes(output)
            }
            out.flush()
            return result to entryIds
        }
    }

    /**
     * Groups each ENTRY record under the most recent HEADER; entries seen before any header are
     * discarded when the first header resets the list, and input with no header yields an empty
     * list.
     */
    private fun ByteArray.parseEntries(): List<Pair<HeaderItem, List<LogEntryEntity>>> {
        val output: MutableList<Pair<HeaderItem, List<LogEntryEntity>>> = arrayListOf()
        var header: HeaderItem? = null
        var entries: MutableList<LogEntryEntity> = mutableListOf()
        for ((type, data) in this.splitAsCommonLog()) {
            when (type) {
                DataType.HEADER -> {
                    // A new header closes the previous group.
                    header?.let {
                        output += it to entries
                    }
                    header = HeaderItem(data, 0L)
                    entries = mutableListOf()
                }
                DataType.ENTRY -> {
                    entries += LogEntryEntity(data = data)
                }
                else -> {
                }
            }
        }
        // The last group has no following header to close it.
        header?.let {
            output += it to entries
        }
        return output
    }

    companion object {
        private const val DATABASE_NAME = "CommonLogV2Database"
        private const val IN_HOUSE_DATABASE_NAME = "CommonLogV2Database_InHouse"
    }
}
