package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A Room row of the common log: one framed entry, under the header row headerId. An id of 0 lets Room assign it. */
@Entity(tableName = "common_log_entry")
class LogEntryEntity(
    @JvmField val data: ByteArray,
    @JvmField @ColumnInfo(name = "header_id") var headerId: Long = 0L,
    @JvmField @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @JvmField val timestamp: Long = System.currentTimeMillis()
) {
    /** Mask bit 8: the timestamp is left to its default (now). */
    constructor(data: ByteArray, headerId: Long, id: Long, timestamp: Long, mask: Int) :
        this(data, headerId, id, if (mask and 8 != 0) System.currentTimeMillis() else timestamp)
}
