package com.elvilia.tutor.log.zebra.log

import unnamed.Logger
import unnamed.LoggerFactory

class SlsClog {

    companion object {

        /**
         * logger stays null until nowInstance is first read; this lazy block is what assigns it.
         */
        private val nowInstance by lazy {
            SlsClog().apply {
                logger = LoggerFactory.create("SLSLog")
            }
        }

        @Volatile
        private var logger: Logger? = null
    }
}
