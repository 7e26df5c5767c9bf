/*
 * Checks how a Retrofit method returning Flow<ApiResult<RestResp<String>>> maps an HTTP outcome,
 * using ServiceGenerator's Retrofit setup over a client whose interceptor builds every response.
 * answer makes a fresh client and service per call and collects the one emitted result. outcomes
 * expects a 200 with code 0 to be Success, a 200 with another code ServerError, a 500 HttpError
 * and a body that is not JSON JsonError.
 */
package com.elvilia.tutor.net

import com.elvilia.tutor.common.RestResp
import com.elvilia.tutor.net.retrofit.ServiceGenerator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application
import retrofit2.http.GET
import unnamed.ApiResult

/** A Flow<ApiResult<T>> service method gets the call's outcome as an ApiResult (answers come from a client interceptor). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZResponseFlowTest {
    interface Service {
        @GET("check")
        fun check(): Flow<ApiResult<RestResp<String>>>
    }

    private fun answer(code: Int, json: String): ApiResult<RestResp<String>> {
        // The interceptor never calls proceed, so no connection is made and every request gets
        // exactly the given status and JSON body.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val service = ServiceGenerator(client).createRetrofit("https://api.example/", null).create(Service::class.java)
        // single() throws unless the flow emits exactly one value, so each call must yield one
        // result.
        return runBlocking { service.check().single() }
    }

    @Test
    fun outcomes() {
        val ok = answer(200, """{"code":0,"message":"","data":"paid"}""")
        assertEquals("paid", (ok as ApiResult.Success).body.data)
        // The HTTP status is 200 and there is no data field, yet the body's code 7 makes the
        // result a ServerError.
        assertTrue(answer(200, """{"code":7,"message":"no"}""") is ApiResult.ServerError<*>)
        // With status 500 the result is an HttpError carrying that code, even though "{}" would
        // parse.
        assertEquals(500, (answer(500, "{}") as ApiResult.HttpError).httpCode)
        val bad = answer(200, "not json")
        assertTrue(bad.toString(), bad is ApiResult.JsonError)
    }
}
