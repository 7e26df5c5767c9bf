/*
 * Turns the outcome of a Retrofit call into an ApiResult and keeps the url and request headers in
 * every case. A response that arrived goes through toCustomResponse, and an error thrown before
 * that goes through toCustomErrorResponse.
 */
@file:JvmName("CustomResponse")

package unnamed

import com.elvilia.tutor.common.RestResp
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import okhttp3.Headers
import okhttp3.HttpUrl
import retrofit2.Response
import java.io.IOException

/**
 * A finished response as an ApiResult: an HTTP error, a body the server marked failed (a RestResp
 * whose code is not success), no body at all, or a success.
 */
fun <T> Response<T>.toCustomResponse(url: HttpUrl, requestHeaders: Headers): ApiResult<*> {
    val body = body()
    // The checks run in order: a non-2xx status is an HttpError whatever the body, and a 2xx with
    // no body, such as a 204, is an InvalidDataError.
    return when {
        !isSuccessful -> ApiResult.HttpError(url, requestHeaders, headers(), code())
        body == null -> ApiResult.InvalidDataError(url, requestHeaders, headers(), null)
        // Only a RestResp body is checked for a code, so any other body counts as a Success.
        body is RestResp<*> && !body.isSuccess() -> ApiResult.ServerError(url, requestHeaders, headers(), body)
        else -> ApiResult.Success(url, requestHeaders, headers(), code(), body)
    }
}

/** A call that failed before a response: network, JSON conversion or any other error. */
fun Throwable.toCustomErrorResponse(url: HttpUrl, requestHeaders: Headers): ApiResult<*> = when (this) {
    // Malformed JSON is an IOException too, so it is told apart first.
    is JsonParseException, is MalformedJsonException -> ApiResult.JsonError(url, requestHeaders, null, null, null, this, 0)
    is IOException -> ApiResult.NetworkError(url, requestHeaders, this)
    else -> ApiResult.ThrowableError(url, requestHeaders, null, this, 0)
}
