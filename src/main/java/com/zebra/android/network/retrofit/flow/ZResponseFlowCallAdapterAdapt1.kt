/*
 * Runs a Retrofit call synchronously inside a flow and emits a single body. Both a normal result
 * and a thrown error become custom response objects that carry the request URL and headers.
 */
package com.zebra.android.network.retrofit.flow

import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.Response
import unnamed.toCustomErrorResponse
import unnamed.toCustomResponse

internal suspend fun FlowCollector<Any?>.emitCallBody(call: Call<Any?>, successType: Type) {
    // An already executed call cannot be executed again, so a clone is used
    val callToExecute = call.takeIf { it.isExecuted }?.clone() ?: call
    val url = callToExecute.request().url
    val headers = callToExecute.request().headers
    // A failure from execute or from the conversion is turned into an emitted error value instead
    // of being thrown.
    val response = runCatching {
        val result = callToExecute.execute()
        Response.success(result.toCustomResponse(url, headers))
    }.getOrElse {
        Response.success(it.toCustomErrorResponse(url, headers))
    }

    emit(response.body()!!)
}
