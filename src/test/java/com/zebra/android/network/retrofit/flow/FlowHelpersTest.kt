/*
 * Checks this package's Flow<ApiResult> helpers against a Retrofit service from ServiceGenerator
 * whose OkHttp client answers locally. service() installs an interceptor that replies from the
 * given list in order, and a null entry throws IOException, which the helpers report as a network
 * error. branches() chains every handler on one call, records which ones ran and pairs that record
 * with the data await() returns.
 */
package com.zebra.android.network.retrofit.flow

import android.app.Application
import com.elvilia.tutor.common.RestResp
import com.elvilia.tutor.net.retrofit.ServiceGenerator
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.http.GET
import unnamed.ApiResult

/** The flow helpers on a service's Flow<ApiResult> (the app's call adapter; answers from a client interceptor, null = no connection). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlowHelpersTest {
    interface Service {
        @GET("check")
        fun check(): Flow<ApiResult<RestResp<String>>>
    }

    /**
     * Shared by every service() built in a test, so the retry test resets it between cases.
     */
    private var calls = 0

    private fun service(vararg answers: Pair<Int, String>?): Service {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val answer = answers[minOf(calls++, answers.size - 1)] ?: throw IOException("offline")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(answer.first).message("")
                .body(answer.second.toResponseBody("application/json".toMediaType())).build()
        }.build()
        return ServiceGenerator(client).createRetrofit("https://api.example/", null).create(Service::class.java)
    }

    private fun branches(answer: Pair<Int, String>?): Pair<List<String>, String?> {
        val seen = mutableListOf<String>()
        val body = runBlocking {
            service(answer).check().onSuccess { seen += "success:" + it.data }.onHttpError(404) { seen += "404" }
                .onHttpError(null) { seen += "http" }.onResultError(7) { seen += "result:" + it.result.message }
                .onNetworkError { seen += "network" }.await()
        }
        return seen to body?.data
    }

    @Test
    fun branchesAndAwait() {
        assertEquals(listOf("success:paid") to "paid", branches(200 to """{"code":0,"message":"","data":"paid"}"""))
        // 404 fires both onHttpError(404) and the catch-all onHttpError(null), 500 fires only the
        // catch-all, and await() gives null for both.
        assertEquals(listOf("404", "http") to null, branches(404 to "{}"))
        assertEquals(listOf("http") to null, branches(500 to "{}"))
        // Code 7 reaches onResultError(7) with its message; code 8 matches no handler, so nothing
        // is recorded and await() still gives null.
        assertEquals(listOf("result:no") to null, branches(200 to """{"code":7,"message":"no"}"""))
        assertEquals(listOf<String>() to null, branches(200 to """{"code":8,"message":"other"}"""))
        assertEquals(listOf("network") to null, branches(null))
    }

    @Test
    fun autoRetryRepeatsOnlyNetworkErrors() {
        val ok = 200 to """{"code":0,"data":"paid"}"""
        // The number counts attempts, not retries: autoRetry(3) makes three requests, and the
        // third one succeeds.
        assertEquals("paid", runBlocking { service(null, null, ok).check().autoRetry(3, delayMilliSecond = 1).await()?.data })
        assertEquals(3, calls)
        calls = 0
        assertNull(runBlocking { service(null, null, ok).check().autoRetry(2, delayMilliSecond = 1).await() })
        assertEquals(2, calls)
        calls = 0
        // An HTTP error is not retried: one request is made and the result is null.
        assertNull(runBlocking { service(500 to "{}", ok).check().autoRetry(3, delayMilliSecond = 1).await() })
        assertEquals(1, calls)
    }
}
