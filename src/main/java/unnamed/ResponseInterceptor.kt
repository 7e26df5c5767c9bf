/*
 * An OkHttp interceptor that passes each request on unchanged and logs a warning, code then URL,
 * for any response outside 200 to 299.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Runs once per call: logs every response that is not successful, with its URL and code. */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            Logger.tag("ResponseInterceptor").warn("${response.code} ${response.request.url}")
        }
        return response
    }
}
