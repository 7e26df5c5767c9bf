/*
 * Log severities whose ordinals DebugView uses as level-spinner positions.
 */
package com.elvilia.tutor.debugwindow.log

enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    companion object {
        @JvmField
        val VALUES = LogLevel.values()
    }
}
