/*
 * Returns the channel read from JSON embedded in the installed package file. It returns an empty
 * string when the path is unavailable, when no JSON is found or when parsing fails. Every key is
 * copied into a map as a string. The channel entry is then taken out, and the remaining entries
 * are passed to ChannelInfo together with it.
 */
package com.elvilia.tutor.common.utils

import android.text.TextUtils
import java.io.File
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppUtils
import unnamed.ChannelInfo
import unnamed.readChannelJson

internal object VendorChannelProvider : Function0<String> {
    override fun invoke(): String {
        val context = AppUtils.getAppContext()
        // A thrown exception or a null path leaves sourceDir empty, which skips the read entirely.
        val sourceDir = runCatching { context.applicationInfo?.sourceDir }.getOrDefault(null)
        val info = if (TextUtils.isEmpty(sourceDir)) null else {
            var map: java.util.HashMap<String, String>?
            try {
                map = File(sourceDir).readChannelJson()?.let {
                    val jsonObject = JSONObject(it)
                    val iterator: Iterator<Any?> = jsonObject.keys()
                    val map0 = java.util.HashMap<String, String>().apply {
                        while (iterator.hasNext()) {
                            val key = iterator.next().toString()
                            this[key] = jsonObject.getString(key)
                        }
                    }
                    map0
                }
            } catch (e: JSONException) {
                map = null
                e.printStackTrace()
            }

            map?.let {
                val channel = it["channel"]
                // Removing channel leaves only the other keys in the map that is handed to
                // ChannelInfo.
                it.remove("channel")
                ChannelInfo(channel, it)
            }
        }
        return info?.channel ?: ""
    }
}
