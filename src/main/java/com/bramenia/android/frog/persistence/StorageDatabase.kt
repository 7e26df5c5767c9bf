/*
 * Room database of FrogItem rows at schema version 1, exposing its FrogDao for queries.
 */
package com.bramenia.android.frog.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.FrogItem

@Database(entities = [FrogItem::class], version = 1)
internal abstract class StorageDatabase : RoomDatabase() {
    abstract fun getDao(): FrogDao
}
