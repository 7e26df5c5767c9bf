package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One stored frog record (a length-delimited Frog) waiting for a retry upload. */
@Entity(tableName = "frog_item")
class FrogItem(
    @JvmField val data: ByteArray,
    @JvmField val timestamp: Long,
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0
)
