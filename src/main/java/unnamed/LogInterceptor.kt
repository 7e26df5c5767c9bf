/*
 * OkHttp interceptor that writes one line to the "OkHttp" logger before each request and one after
 * its response, timing the call with System.nanoTime.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request sent (method, URL) and its response (code, time taken). */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val logger = Logger.tag("OkHttp")
        logger.debug("--> ${request.method} ${request.url}")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            logger.error(e, "<-- HTTP FAILED ${request.url}")
            // Rethrown after logging, so the call fails for its caller just as it would without
            // this interceptor.
            throw e
        }
        // Integer division gives whole milliseconds: 1,999,999 ns shows as 1 ms.
        logger.debug("<-- ${response.code} ${request.url} (${(System.nanoTime() - start) / 1_000_000} ms)")
        return response
    }
}
