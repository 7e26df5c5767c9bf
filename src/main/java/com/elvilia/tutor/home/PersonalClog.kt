/*
 * Keeps one EventTracker tagged "Personal", which is created the first time log is read.
 */
package com.elvilia.tutor.home

import unnamed.EventTracker

/**
 * Personal模块log工具类
 */
internal object PersonalClog {
    private val logDelegate = lazy {
        EventTracker("Personal")
    }
    val log: EventTracker by logDelegate
}
