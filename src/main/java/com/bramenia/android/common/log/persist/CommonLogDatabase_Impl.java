/*
 * Room database holding two tables, common_log_header and common_log_entry, each with a BLOB
 * payload and an autoincrement id; entries also carry header_id and timestamp. createOpenHelper
 * wires a RoomOpenHelper whose delegate creates and drops the tables, forwards create and open
 * events to registered callbacks, and checks the on-disk schema after a migration. The
 * InvalidationTracker watches both tables, clearAllTables empties them together, and the DAO is
 * built lazily once per database instance.
 */
package com.bramenia.android.common.log.persist;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.CommonLogEntryDao;

public final class CommonLogDatabase_Impl extends CommonLogDatabase {
  /**
   * Volatile so the unlocked read in getCommonLogDao sees a fully built DAO published by another
   * thread.
   */
  public volatile CommonLogEntryDao _commonLogDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; the first hash string is the identity hash also written to
    // room_master_table below, and Room compares the stored value with it on open, so both must
    // change together with the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `common_log_header` (`data` BLOB NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // header_id is a plain integer with no foreign key, so removing a header leaves its
        // entries in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `common_log_entry` (`data` BLOB NOT NULL, `header_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row even when this runs on a database that
        // already has it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e0f4ed87c08eef353a72a5d2e1b289e9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two data tables are dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `common_log_header`");
        _db.execSQL("DROP TABLE IF EXISTS `common_log_entry`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so the invalidation tracker and the callbacks run against the
        // opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Expected schema: the last Column argument is the primary key position, 1 for id and 0
        // for every other column.
        final HashMap<String, TableInfo.Column> _columnsCommonLogHeader = new HashMap<String, TableInfo.Column>(2);
        _columnsCommonLogHeader.put("data", new TableInfo.Column("data", "BLOB", true, 0));
        _columnsCommonLogHeader.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonLogHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommonLogHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommonLogHeader = new TableInfo("common_log_header", _columnsCommonLogHeader, _foreignKeysCommonLogHeader, _indicesCommonLogHeader);
        final TableInfo _existingCommonLogHeader = TableInfo.read(_db, "common_log_header");
        // TableInfo.equals compares name, columns, foreign keys and indices, so any change in
        // column type, nullability or key position fails here with both schemas in the message.
        if (! _infoCommonLogHeader.equals(_existingCommonLogHeader)) {
          throw new IllegalStateException("Migration didn't properly handle common_log_header(com.bramenia.android.common.log.persist.HeaderItem).\n"
                  + " Expected:\n" + _infoCommonLogHeader + "\n"
                  + " Found:\n" + _existingCommonLogHeader);
        }
        final HashMap<String, TableInfo.Column> _columnsCommonLogEntry = new HashMap<String, TableInfo.Column>(4);
        _columnsCommonLogEntry.put("data", new TableInfo.Column("data", "BLOB", true, 0));
        _columnsCommonLogEntry.put("header_id", new TableInfo.Column("header_id", "INTEGER", true, 0));
        _columnsCommonLogEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCommonLogEntry.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonLogEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommonLogEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommonLogEntry = new TableInfo("common_log_entry", _columnsCommonLogEntry, _foreignKeysCommonLogEntry, _indicesCommonLogEntry);
        final TableInfo _existingCommonLogEntry = TableInfo.read(_db, "common_log_entry");
        if (! _infoCommonLogEntry.equals(_existingCommonLogEntry)) {
          throw new IllegalStateException("Migration didn't properly handle common_log_entry(com.bramenia.android.common.log.persist.EntryItem).\n"
                  + " Expected:\n" + _infoCommonLogEntry + "\n"
                  + " Found:\n" + _existingCommonLogEntry);
        }
      }
    }, "e0f4ed87c08eef353a72a5d2e1b289e9", "b25fb435f39096b8a2d2687c14d561f4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so only these two table names are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "common_log_header","common_log_entry");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless Room was configured to allow them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure in either rolls back both.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `common_log_header`");
      _db.execSQL("DELETE FROM `common_log_entry`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the changes into the main file;
      // the cursor is closed at once because its rows are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still open;
      // otherwise it shrinks the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CommonLogEntryDao getCommonLogDao() {
    if (_commonLogDao != null) {
      return _commonLogDao;
    } else {
      synchronized(this) {
        // Second check under the lock so two threads that both pass the first check still share
        // one DAO.
        if(_commonLogDao == null) {
          _commonLogDao = new CommonLogDao(this);
        }
        return _commonLogDao;
      }
    }
  }
}
