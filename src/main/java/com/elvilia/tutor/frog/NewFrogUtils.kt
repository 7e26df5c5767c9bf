/*
 * Holds an optional string provider, a lazily created logger and a counter.
 */
package com.elvilia.tutor.frog

import unnamed.ClogLoggers

object NewFrogUtils {
    var provider: (() -> String)? = null
    private val clog by lazy { ClogLoggers.create("clog") }
    private var counter = 0
}
