package com.elvilia.tutor.log.zebra.util

import kotlin.math.min
import unnamed.LoggerFactory

object ZebraAssert {

    private val logger = LoggerFactory.create("ZebraAssert")

    /**
     * assert
     * @param condition if false, log an error with the current stack trace.
     * @param msg special add an error msg here.
     */
    @JvmStatic
    fun assertCondition(condition: Boolean, msg: String? = "") {
        // Frame 0 of the new Exception is this method itself, so the 20 kept frames include it.
        if (condition.not()) {
            // keep at most the first 20 frames
            val stackTrace =
                Exception().stackTrace
                    .toList().let { it.subList(0, min(it.size, 20)) }
                    .joinToString("\n at ") { it.toString() }
            logger.logEvent("assertingError", "msg", msg, "stackTrace", stackTrace)
        }
    }
}
