/*
 * Implements a Room database with one table, frog_item, whose rows hold a blob, a timestamp and an
 * auto-increment id. createOpenHelper builds a delegate that creates, drops and validates this
 * schema and forwards create and open events to the registered callbacks. The identity hash
 * strings passed to the helper let it detect a schema that does not match. clearAllTables empties
 * the table, then checkpoints and vacuums the database, and getDao lazily builds one shared
 * FrogItemDao.
 */
package com.bramenia.android.frog.persistence;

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

import unnamed.FrogItemDao;

public final class StorageDatabase_Impl extends StorageDatabase {
    /**
     * The field is volatile so that the double-checked initialization in getDao shows a fully
     * built DAO to other threads.
     */
    public volatile FrogDao _itemDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `frog_item` (`data` BLOB NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // room_master_table stores the identity hash so that a later open can compare it
                // with the hash given to the helper.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '202d12163e828f659036af1e23b64e59')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `frog_item`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (StorageDatabase_Impl.this.mCallbacks != null) {
                    int _size = StorageDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        StorageDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored and the invalidation tracker set up on it before any
                // user callback runs.
                StorageDatabase_Impl.this.mDatabase = _db;
                StorageDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (StorageDatabase_Impl.this.mCallbacks != null) {
                    int _size = StorageDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        StorageDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // The expected schema mirrors createAllTables: three non-null columns, id as
                // primary-key position 1, and no foreign keys or indices.
                HashMap<String, TableInfo.Column> _columnsFrogItem = new HashMap<>(3);
                _columnsFrogItem.put("data", new TableInfo.Column("data", "BLOB", true, 0));
                _columnsFrogItem.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
                _columnsFrogItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysFrogItem = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesFrogItem = new HashSet<>(0);
                TableInfo _infoFrogItem = new TableInfo("frog_item", _columnsFrogItem, _foreignKeysFrogItem, _indicesFrogItem);
                TableInfo _existingFrogItem = TableInfo.read(_db, "frog_item");
                // Any difference in columns, types, nullability or keys fails at once, and the
                // message shows both the expected and the found schema.
                if (!_infoFrogItem.equals(_existingFrogItem)) {
                    throw new IllegalStateException("Migration didn't properly handle frog_item(com.bramenia.android.frog.persistence.FrogItem).\n Expected:\n" + _infoFrogItem + "\n" + " Found:\n" + _existingFrogItem);
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "202d12163e828f659036af1e23b64e59", "11aa8a2e71d5522b5eb02bc6b10d6635");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(helper).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Invalidation is tracked for frog_item only, with no shadow tables or view mappings.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "frog_item");
    }

    @Override
    public void clearAllTables() {
        // This blocking database work is refused on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `frog_item`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs even if the delete failed, flushing the write-ahead log into the
            // main file; VACUUM is skipped inside an outer transaction, where SQLite rejects it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public FrogDao getDao() {
        // The fast path reads the field without taking the lock once the DAO exists.
        if (this._itemDao != null) {
            return this._itemDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so that concurrent first callers create only
            // one DAO.
            if (this._itemDao == null) {
                this._itemDao = new FrogItemDao(this);
            }
        }
        return this._itemDao;
    }
}
