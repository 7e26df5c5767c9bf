package com.elvilia.tutor.log.zebra.log

import unnamed.EventTracker

class SlsClog {

    companion object {

        /**
         * builder stays null until instance is first read; this lazy block is what assigns it.
         */
        @JvmField
        val instance = lazy {
            SlsClog().apply {
                builder = EventTracker("SLSLog")
            }
        }

        @Volatile
        @JvmField
        var builder: EventTracker? = null
    }
}
