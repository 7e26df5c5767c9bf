package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "common_log_header")
public final class HeaderItem {
    @PrimaryKey(autoGenerate = true)
    public final long id;
    @NotNull
    @ColumnInfo(name = "data", typeAffinity = 5)
    public final byte[] data;

    /**
     * Constructor taking a defaults mask: when bit 2 is set, the given id is replaced by 0, which
     * Room treats as unset for an autoGenerate key. For example, mask 2 with id 7 stores id 0, and
     * mask 0 keeps 7.
     */
    public HeaderItem(byte[] data, long id, int defaultsMask) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        if ((defaultsMask & 2) != 0) {
            id = 0;
        }
        this.data = data;
        this.id = id;
    }

    public final boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof HeaderItem) {
                HeaderItem headerItem = (HeaderItem) obj;
                if (!Intrinsics.areEqual((Object) this.data, (Object) headerItem.data) || this.id != headerItem.id) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        byte[] bytes = this.data;
        long id = this.id;
        // The content hash of data is multiplied by 31, and the 64-bit id is folded to an int by
        // XORing its high and low halves.
        return ((bytes != null ? Arrays.hashCode(bytes) : 0) * 31) + (int) (id ^ (id >>> 32));
    }

    @NotNull
    public final String toString() {
        return "HeaderItem(data=" + Arrays.toString(this.data) + ", id=" + this.id + ")";
    }

    /**
     * Primary constructor that keeps the id exactly as given.
     */
    public HeaderItem(@NotNull byte[] data, long id) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
        this.id = id;
    }
}
