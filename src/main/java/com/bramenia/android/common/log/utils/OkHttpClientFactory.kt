/*
 * Holds one shared OkHttpClient, built on the first read of client.
 */
package com.bramenia.android.common.log.utils

import com.bramenia.android.common.log.getDefaultConfig2
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

internal object OkHttpClientFactory {

    /**
     * Timeouts come from getDefaultConfig2() only at that first build, so later config changes
     * don't reach the client.
     */
    private val clientLazy = lazy {
        OkHttpClient.Builder()
            .connectTimeout(getDefaultConfig2().connectTimeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(getDefaultConfig2().readTimeoutMillis, TimeUnit.MILLISECONDS)
            .build()
    }

    val client by clientLazy
}
