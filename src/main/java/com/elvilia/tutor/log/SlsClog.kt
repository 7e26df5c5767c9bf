/*
 * Holds a process-wide SLS logger, created the first time log finds none, that attaches the extras
 * in order before logging.
 */
package com.elvilia.tutor.log

import unnamed.SlsLogFactory
import unnamed.SlsLogger

class SlsClog {

    companion object {
        @JvmField
        val lazyInstance = lazy { SlsClog().also { logger = SlsLogFactory.create("SLSLog") } }

        @Volatile
        @JvmField
        var logger: SlsLogger? = null

        @JvmStatic
        fun log(msg: String, vararg extras: Pair<String, Any>) {
            // Reading lazyInstance.value runs the initializer, which sets logger as a side effect.
            if (logger == null) {
                lazyInstance.value
            }
            var current = logger
            // If logger is still null, the chain stays null and the message is dropped.
            for (pair in extras) {
                current = current?.extra(pair.first, pair.second)
            }
            current?.log(msg)
        }
    }

}
