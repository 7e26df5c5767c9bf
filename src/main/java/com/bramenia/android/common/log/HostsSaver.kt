/*
 * As a (List<String>) -> Unit callback, stores the hosts as JSON under the "commonLogHosts"
 * preference, using CommonLogHost's Gson.
 */
package com.bramenia.android.common.log

import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken

internal class HostsSaver(
        private val host: CommonLogHost,
        private val prefs: SharedPreferences) : (List<String>) -> Unit {

    override fun invoke(hosts: List<String>) {
        prefs.edit()
                .putString(
                        "commonLogHosts", host.gson.toJson(hosts, object : TypeToken<List<String>>() {}.type))
                .apply()
    }
}
