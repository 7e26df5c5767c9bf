/*
 * Declares the frog_item table's operations: insert a batch, read up to a limit, and delete by ids
 * or before a cutoff.
 */
package com.bramenia.android.frog.persistence

import unnamed.FrogItem

/** Data access of the frog_item table; FrogItemDao is the Room implementation. */
abstract class FrogDao {
    abstract fun insertAll(items: List<FrogItem>)
    abstract fun getItems(limit: Int): List<FrogItem>
    abstract fun deleteByIds(itemIds: List<Long>)
    abstract fun deleteBefore(before: Long)
}
