/*
 * Fetches the list of log host URLs from a server, first from the given host, then from each other
 * fallback host, and finally uses a built-in online or test list. updateHosts runs on the
 * instance's own coroutine scope, makes the network calls on the IO dispatcher, and passes the
 * first list it gets to the callback. fetchHosts returns null on an HTTP failure, an IO error, a
 * parse error or an empty list, and that null moves the search on to the next attempt.
 */
package com.bramenia.android.common.log

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.bramenia.android.common.log.utils.OkHttpClientFactory
import com.bramenia.android.common.log.utils.RequestCommonParams
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.Request
import unnamed.withCommonParams
import java.io.IOException

internal class CommonLogHost(
        private val testHosts: List<String> = defaultTestHosts,
        private val onlineHosts: List<String> = defaultOnlineHosts
) : CoroutineScope {

    companion object {

        internal val defaultTestHosts = listOf(
                "https://test-log1.example",
                "https://test-log2.example"
        )

        internal val defaultOnlineHosts = listOf(
                "https://log1.example",
                "https://log2.example",
                "https://log3.example",
                "https://log4.example",
                "https://log5.example",
                "https://log6.example"
        )
    }

    var currentHost: String? = null

    /**
     * This is a plain Job with no dispatcher, so coroutines started with launch run on
     * Dispatchers.Default.
     */
    private val scope = CoroutineScope(Job())

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    internal val gson: Gson by lazy { Gson() }


    private data class Hosts(
            val urls: List<String>? = null)

    internal fun updateHosts(hostUrl: String, params: RequestCommonParams,
                            block: (List<String>) -> Unit,
                            fallbackHosts: List<String>, isOnline: Boolean) {
        /**
         * The callback runs inside this coroutine, not on the main thread, and it is called
         * exactly once for each updateHosts call.
         */
        launch {
            val hosts = withContext(Dispatchers.IO) {
                fetchHosts(hostUrl, params)
            }
            if (hosts != null) {
                block(hosts)
                return@launch
            }
            //fallback
            for (url in fallbackHosts.filter { it != hostUrl }) {
                val fallbackHosts = withContext(Dispatchers.IO) {
                    fetchHosts(url, params)
                }
                if (fallbackHosts != null) {
                    block(fallbackHosts)
                    return@launch
                }
            }
            // This is reached only when every fetch returned null.
            if (isOnline) {
                block(onlineHosts)
            } else {
                block(testHosts)
            }
        }
    }

    private suspend fun fetchHosts(
            hostUrl: String,
            params: RequestCommonParams): List<String>? {
        val url = "$hostUrl/tutor-clog/android/urls".withCommonParams(params)
        val request = Request.Builder().get().url(url)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build()
        try {
            OkHttpClientFactory.client
                    .newCall(request).execute().use {
                // A non-2xx response counts as a failure.
                if (!it.isSuccessful) return null
                val json = it.body?.string()
                return (json?.let {
                    try {
                        gson.fromJson<Hosts?>(it, object : TypeToken<Hosts>() {}.type)
                    } catch (e: JsonParseException) {
                        null
                    }
                })?.urls?.takeIf { it.isNotEmpty() }
            }
        } catch (e: IOException) {
            return null
        }
    }
}
