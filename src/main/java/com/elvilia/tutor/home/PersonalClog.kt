package com.elvilia.tutor.home

import unnamed.LogFactory
import unnamed.Logger

/**
 * Personal模块log工具类
 */
internal object PersonalClog {
    /**
     * The Logger is created on first read of log, not when the object initialises.
     */
    private val logDelegate = lazy {
        LogFactory.create("Personal")
    }
    val log: Logger by logDelegate
}
