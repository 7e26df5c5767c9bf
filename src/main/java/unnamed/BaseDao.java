/*
 * Builds SQL text for one table from the subclass's column definitions, primary keys and column
 * names, and runs statements on the shared DatabaseHelper's writable database. The *Sql methods
 * only return strings, while execute and endTransaction2 touch the database and pass any exception
 * to ErrorReporter instead of throwing. Every table gets an extra _updated_time INTEGER NOT NULL
 * column, which replaceSql fills with the current time in milliseconds.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public abstract class BaseDao
{
  public DatabaseHelper database;
  public String tableName;
  public int version;

  public BaseDao(DatabaseHelper database, int paramInt2, String tableName, int paramInt3)
  {
    this.database = database;
    this.tableName = tableName;
    this.version = paramInt3;
  }

  /**
   * Marks the transaction successful only when paramBoolean is true, so passing false ends it
   * without a commit and Android rolls it back; a transaction must already be open on the same
   * writable database.
   */
  public void endTransaction2(boolean paramBoolean)
  {
    try
    {
      if (paramBoolean) {
        database.getWritableDatabase().setTransactionSuccessful();
      }
      database.getWritableDatabase().endTransaction();
    }
    catch (Exception localException) {
      ErrorReporter.report(this, "", localException);
    }
  }

  public abstract String[][]  getColumnDefinitions();

  public abstract String[] getPrimaryKeys();

  public abstract String[] getColumnNames();

  public String createTableSql()
  {
    String sql = String.format("CREATE TABLE IF NOT EXISTS %s (%s)",
                                         new Object[]{tableName, buildColumnDefinitions()});
    return sql;
  }

  /**
   * Each definition contributes its first three entries as name, type and constraint, e.g. {id,
   * TEXT, NOT NULL} with primary key id gives id TEXT NOT NULL,_updated_time INTEGER NOT
   * NULL,PRIMARY KEY (id).
   */
  private String buildColumnDefinitions() {
    StringBuilder sb = new StringBuilder();

    for (String[] columnDef : getColumnDefinitions()) {
      sb.append(String.format("%s %s %s", new Object[]{columnDef[0], columnDef[1], columnDef[2]}));
      sb.append(",");
    }

    sb.append(String.format("%s %s %s,", new Object[]{"_updated_time", "INTEGER", "NOT NULL"}));
    sb.append("PRIMARY KEY (");
    String[] primaryKeys = getPrimaryKeys();
    for (int i = 0; i < primaryKeys.length; i++) {
      sb.append(primaryKeys[i]);
      if (i != primaryKeys.length - 1) {
        sb.append(",");
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * An empty condition deletes every row of the table; a non-empty one is placed verbatim after
   * WHERE.
   */
  public String deleteSql(String paramString) {
    if (StringUtils2.isEmpty(paramString)) {
      return String.format("DELETE FROM %s", new Object[]{tableName});
    }
    return String.format("DELETE FROM %s WHERE %s", new Object[]{tableName, paramString});
  }

  /**
   * The converter's output becomes the VALUES list as is, so it must give one SQL literal per
   * getColumnNames entry, in the same order, before the timestamp that matches _updated_time.
   */
  public <T> String replaceSql(T paramT, RowConverter<T> paramRowConverter) {
    return String.format("REPLACE INTO %s (%s) VALUES (%s)", new Object[]{tableName,
                         StringUtils2.join(getColumnNames(), ",") + ",_updated_time",
                         paramRowConverter.convert(paramT) + "," + System.currentTimeMillis() });
  }

  public String selectSql(String paramString1, String paramString2, String paramString3, int paramInt)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    if (StringUtils2.isNotEmpty(paramString2)) {
      localStringBuilder.append(" WHERE ");
      localStringBuilder.append(paramString2);
    }
    if (StringUtils2.isNotEmpty(paramString3)) {
      localStringBuilder.append(" ORDER BY ");
      localStringBuilder.append(paramString3);
    }
    // A limit of zero or less adds no LIMIT clause, just as empty where and order strings add no
    // clause.
    if (paramInt > 0) {
      localStringBuilder.append(" LIMIT ");
      localStringBuilder.append(paramInt);
    }
    return String.format("SELECT %s FROM %s%s", new Object[]{paramString1, tableName, localStringBuilder.toString() });
  }

  public void execute(String paramString, Object... paramArrayOfObject) {
    DatabaseHelper localDatabaseHelper = database;
    String[] arrayOfString = localDatabaseHelper.toArgs(paramArrayOfObject);
    SQLiteDatabase localSQLiteDatabase = localDatabaseHelper.getWritableDatabase();
    try {
      if (StringUtils2.isEmptyArray(arrayOfString))
        localSQLiteDatabase.execSQL(paramString);
      else
        localSQLiteDatabase.execSQL(paramString, arrayOfString);
    }
    catch (Exception localException) {
      ErrorReporter.report(localDatabaseHelper, "", localException);
    }
  }
}
