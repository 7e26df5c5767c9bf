package com.elvilia.tutor.frog

import unnamed.LoggerProvider

object NewFrogUtils {
    var provider: (() -> String)? = null
    /**
     * The logger is created on first access, not when the object loads.
     */
    private val clog by lazy { LoggerProvider.create("clog") }
    private var counter = 0
}
