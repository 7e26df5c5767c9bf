/*
 * Declares the Room database with header and log-entry tables at schema version 1, exposing its
 * single DAO.
 */
package com.bramenia.android.common.log.persist

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.CommonLogEntryDao
import unnamed.HeaderItem
import unnamed.LogEntryEntity

@Database(entities = [HeaderItem::class, LogEntryEntity::class], version = 1)
abstract class CommonLogDatabase : RoomDatabase() {
    abstract fun getCommonLogDao(): CommonLogEntryDao
}
