/*
 * Deletes stored logs older than cleanInterval, with the cutoff rounded down to local midnight.
 */
package com.bramenia.android.common.log.dispatch

import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.sync.withLock

/**
 * 清理数据
 */
internal suspend inline fun CommonLogDispatcher.cleanData() {
    val old = Date(Date().time - cleanInterval)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = old.time
    // E.g. a three-day interval at day 10, 15:30 gives a cutoff of day 7, 00:00.
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    persisterMutex.withLock {
        storage?.clearOutdatedData(calendar.timeInMillis)
    }
}
