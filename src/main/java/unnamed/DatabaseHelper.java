/*
 * An SQLiteOpenHelper that creates the table of every registered DAO and turns bind arguments into
 * strings.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The SQLite file of one DatabaseBase; creates each registered table when the file is created or
 * upgraded.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public final String name;
    /**
     * DatabaseBase.initialize fills this list. onCreate sees only the tables registered before the
     * database is first opened, since the helper opens the file lazily.
     */
    public final List<BaseDao> tables = new ArrayList<>();

    public DatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
        this.name = name;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs inside the helper's transaction, so if a statement fails, no table is
        // kept.
        for (BaseDao table : tables) {
            db.execSQL(table.createTableSql());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // CREATE TABLE IF NOT EXISTS adds tables that are new in this version and keeps the rest.
        onCreate(db);
    }

    /**
     * SQL bind arguments as strings; a null argument stays null.
     */
    public String[] toArgs(Object[] args) {
        // A null array gives an empty array, not null.
        if (args == null) {
            return new String[0];
        }
        String[] result = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            // String.valueOf converts each element, so {5, null, "a"} becomes {"5", null, "a"}.
            result[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        return result;
    }

    public String getLogTag() {
        // For DatabaseManager this gives db:ytk_db_common.
        return "db:" + name;
    }
}
