/*
 * Keeps string key/value pairs in a two-column SQLite table and exposes writes through a
 * SharedPreferences.Editor. beginEdit opens a transaction on the writable database and hands out
 * the shared editor, whose commit ends it through endTransaction2(true). Writes inline the escaped
 * pair into a replace statement, while deletes and reads bind the key as a query argument.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Set;

/**
 * 将数据保存在表中
 ***/
public class PrefTable extends BaseDao {

	public static final String[][]
		columns = new String[][]{{"key","TEXT","NOT NULL"}, {"value","TEXT","NOT NULL"}};
	public static final String[]
		columnNames = new String[columns.length]
		, primaryKeys = new String[]{ "key" };
	static {
		// Fills columnNames from the first entry of each definition, giving key and value in that
		// order.
		for(int i = 0; i < columns.length; ++i) columnNames[i] = columns[i][0];
	}
	/**
	 * Renders a pair as a SQL value list, so key a with value 5 becomes 'a','5'; String.valueOf
	 * turns a null into the text null.
	 */
	public RowConverter<KeyValue> valueFormatter = new RowConverter<KeyValue>(){
		@Override
		public String convert(KeyValue obj)
		{
			// single quotes are doubled so that the values stay inside their SQL literals
			return String.format("'%s','%s'", String.valueOf(obj.key).replace("'", "''"), String.valueOf(obj.value).replace("'", "''"));
		}
	};
	public CursorMapper<String> stringMapper = new CursorMapper<String>(){
		@Override
		public String map(Cursor cursor) throws Exception
		{
			return cursor.getString(0);
		}
	};
	public CursorMapper<KeyValue> entryMapper = new CursorMapper<KeyValue>(){
		@Override
		public KeyValue map(Cursor cursor) throws Exception
		{
			return new KeyValue(cursor.getString(0), cursor.getString(1));
		}
	};

	public PrefTable(DatabaseHelper h, int flags, String t, int cflags)
	{
		super(h, flags, t, cflags);
	}

	/**
	 * With the single key column this yields key=?, the placeholder that removeKey, hasKey and
	 * readValue bind the key to.
	 */
	public static String keyWhereClause() {
		String[] keys = { "key" };
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < keys.length; i++) {
			if (i > 0) {
				builder.append(" AND ");
			}
			builder.append(keys[i]);
			builder.append("=?");
		}
		return builder.toString();
	}

	@Override
	public String[][] getColumnDefinitions()
	{
		return columns;
	}

	@Override
	public String[] getColumnNames()
	{
		return columnNames;
	}

	@Override
	public String[] getPrimaryKeys()
	{
		return primaryKeys;
	}

	public static void putEntry(PrefTable t, KeyValue v)
	{
		// The pair is written as literal text in the statement rather than bound, which is why
		// valueFormatter escapes quotes.
		String q = t.replaceSql(v, t.valueFormatter);
		ErrorReporter.debug("PrefTable", q);
		t.execute(q);
	}

	public static void removeKey(PrefTable t, String key)
	{
		String q = t.deleteSql(keyWhereClause());
		ErrorReporter.debug("PrefTable", q + " " + key);
		t.execute(q, key);
	}

	/**
	 * Counts rows matching the key; a missing result row gives -1, so only a count above zero
	 * reports true, and the cursor is closed even if the query throws.
	 */
	public boolean hasKey(String key)
	{
		String where = keyWhereClause();
		StringBuilder builder = new StringBuilder();
		if (StringUtils2.isNotEmpty(where)) {
			builder.append(" WHERE ");
			builder.append(where);
		}
		String q = String.format("SELECT COUNT(*) FROM %s%s", tableName, builder.toString());
		ErrorReporter.debug("PrefTable", q + " " + key);
		String[] args = database.toArgs(new Object[]{ key });
		SQLiteDatabase db = database.getReadableDatabase();
		Cursor cursor = null;
		int count;
		try
		{
			cursor = db.rawQuery(q, args);
			if (cursor != null && cursor.moveToFirst()) count = cursor.getInt(0);
			else count = -1;
		}
		finally
		{
			if (cursor != null) cursor.close();
		}
		return count > 0;
	}

	public SharedPreferences.Editor beginEdit()
	{
		// Each call begins a transaction on the writable database; commit on the returned editor
		// is what ends it.
		database.getWritableDatabase().beginTransaction();
		return editor;
	}

	public SharedPreferences.Editor editor = new SharedPreferences.Editor() {

		@Override
		public Editor clear()
		{
			// The delete runs immediately, like every write here; commit only ends the
			// transaction.
			execute(String.format("DELETE FROM %s", tableName));
			return this;
		}

		@Override
		public boolean commit()
		{
			// Ends the transaction as successful and reports true without checking the outcome.
			endTransaction2(true);
			return true;
		}

		@Override
		public Editor putBoolean(String key, boolean value)
		{
			putEntry(PrefTable.this, new KeyValue(key, value));
			return this;
		}

		@Override
		public Editor putFloat(String key, float value)
		{
			return null;
		}

		@Override
		public Editor putInt(String key, int value)
		{
			putEntry(PrefTable.this, new KeyValue(key, value));
			return this;
		}

		@Override
		public Editor putLong(String key, long value)
		{
			putEntry(PrefTable.this, new KeyValue(key, value));
			return this;
		}

		@Override
		public Editor putString(String key, String value)
		{
			// A null string deletes the key instead of storing it.
			if(value != null) putEntry(PrefTable.this, new KeyValue(key, value));
			else removeKey(PrefTable.this, key);
			return this;
		}

		@Override
		public Editor putStringSet(String p1, Set<String> p2)
		{
			return null;
		}

		@Override
		public Editor remove(String key)
		{
			removeKey(PrefTable.this, key);
			return this;
		}

		@Override
		public void apply()
		{
			// no-op: commit() ends the transaction
		}
	};

	public final String readValue(String key)
	{
		// Selects the value column for the bound key; only the first row is read, and a mapping
		// failure is reported and leaves the result null.
		final String q = selectSql("value", keyWhereClause(), null, 0);
		ErrorReporter.debug("PrefTable", q + " " + key);
		String[] args = database.toArgs(new Object[]{ key });
		SQLiteDatabase db = database.getReadableDatabase();
		String result = null;
		Cursor cursor = null;
		try
		{
			cursor = db.rawQuery(q, args);
			if (cursor != null && cursor.moveToFirst())
			{
				try
				{
					result = stringMapper.map(cursor);
				}
				catch(Exception e)
				{
					ErrorReporter.report(database.getLogTag(), "fail to map row", e);
				}
			}
		}
		finally
		{
			if (cursor != null) cursor.close();
		}
		return result;
	}

	public long readLong(String key, long defVal)
	{
		String r = readValue(key);
		try
		{
			// Unparsable text such as abc is reported and the default returned, while 42 parses to
			// 42.
			if(r != null) defVal = Long.parseLong(r);
		}
		catch(Exception e)
		{
			ErrorReporter.report("PrefTable", "", e);
		}
		return defVal;
	}

	public String readString(String key, String defVal)
	{
		String r = readValue(key);
		// Only a missing key yields the default; an empty stored string is returned as is.
		return r == null ? defVal : r;
	}
}
