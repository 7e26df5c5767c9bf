package com.elvilia.tutor.debugwindow.log

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import unnamed.LogEntry
import unnamed.Logger

// Serializes sends to the log channel behind the logger's mutex.
internal fun Logger.threadSafeLog(
    log: LogEntry
) {
    // Returns at once; a full channel suspends only this coroutine, never the caller.
    GlobalScope.launch {
        mutex.withLock {
            channel.send(log)
        }
    }
}
