/*
 * Maps a cursor row to an object; map may throw any exception.
 */
package unnamed;

import android.database.Cursor;

/**
 * Reads one object from the cursor's current row.
 */
public interface CursorMapper<T> {
    T map(Cursor cursor) throws Exception;
}
