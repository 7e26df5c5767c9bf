/*
 * Stores string key/value pairs with a numeric time column in one SQLite table, and reads back the
 * newest pairs or deletes keys in bulk. SQLiteOpenHelper calls onCreate when the version-1
 * database is first made. getLatestEntries and deleteKeys each fetch the writable database through
 * the helper, and both return quietly when it cannot be opened.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class KeyValueDbHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String KEY_FIELD = "_key";
    private static final String TABLE_KEY_VALUE = "frogKeyValueTable";
    private static final String TIME_FIELD = "_time";
    private static final String VALUE_FIELD = "_value";

    public KeyValueDbHelper(@NonNull Context context) {
        super(context, "frogKeyValueDB", (SQLiteDatabase.CursorFactory) null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(@NonNull SQLiteDatabase db) {
        // Dropping any leftover table first keeps the create below from failing on an existing
        // name.
        db.execSQL("DROP TABLE IF EXISTS frogKeyValueTable");
        // _key is the primary key, so each key has at most one row.
        db.execSQL(String.format("CREATE TABLE %s (%s VARCHAR PRIMARY KEY, %s TEXT, %s BIGINT)", TABLE_KEY_VALUE, KEY_FIELD, VALUE_FIELD, TIME_FIELD));
    }

    @Override
    public void onUpgrade(@NonNull SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @NonNull
    public List<Pair<String, String>> getLatestEntries(int limit) {
        Cursor query = null;
        List<Pair<String, String>> list = new ArrayList<>();
        try {
            // Rows are sorted by _time newest first, and limit becomes the LIMIT clause; for
            // example, limit 5 yields at most the five rows with the highest _time.
            query = getWritableDatabase().query(TABLE_KEY_VALUE, new String[]{KEY_FIELD, VALUE_FIELD}, null, null, null, null, String.format(Locale.getDefault(), " %s DESC", TIME_FIELD), String.format(Locale.ROOT, " %d ", Integer.valueOf(limit)));
            while (query.moveToNext()) {
                list.add(new Pair<>(query.getString(query.getColumnIndex(KEY_FIELD)), query.getString(query.getColumnIndex(VALUE_FIELD))));
            }
        } catch (Exception e) {
            // Nothing was opened, so there is nothing to close.
            if (query == null) {
                return list;
            }
        } catch (Throwable th) {
            // Throwables that are not Exceptions close the cursor and propagate to the caller.
            if (query != null) {
                query.close();
            }
            throw th;
        }
        // Reached on success, and also after an Exception once the cursor exists, so a failure
        // partway through returns the rows already collected.
        query.close();
        return list;
    }

    public void deleteKeys(Collection<String> collection) {
        SQLiteDatabase writableDatabase;
        try {
            // If the database cannot be opened, nothing is deleted.
            writableDatabase = getWritableDatabase();
        } catch (Exception e) {
            return;
        }
        // All deletes run in one transaction, so any exception rolls back every deletion made in
        // this call.
        writableDatabase.beginTransaction();
        try {
            for (String str : collection) {
                // String.valueOf turns a null element into the text "null" instead of binding
                // null.
                writableDatabase.delete(TABLE_KEY_VALUE, KEY_FIELD + "=?", new String[]{String.valueOf(str)});
            }
            writableDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            // Failures are ignored; the transaction is rolled back.
        } finally {
            writableDatabase.endTransaction();
        }
    }
}
