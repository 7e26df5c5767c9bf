/*
 * A named log entry with a level and extras that serializes itself to JSON, first calling the log
 * client's sync clock and then using one shared Gson.
 */
package com.bramenia.android.common.log

import com.google.gson.Gson
import com.google.gson.annotations.Expose

class CommonLog(@Expose val name: String) {

    @Expose var level = 1
    @Expose var extras: Map<String, String> = emptyMap()
    var enabled: Boolean = false

    /**
     * JSON string of this log.
     */
    val json2: String
        get() {
            // Called on every read of json2, before serialization starts.
            CommonLogClient.syncClock.waitPrepare()
            return gson.toJson(this)
        }

    companion object {
        /**
         * Created on first access and then shared by all instances.
         */
        private val gson: Gson by lazy { CommonLogGsonFactory() }
    }
}
