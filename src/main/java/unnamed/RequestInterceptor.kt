/*
 * An OkHttp interceptor that rewrites only the origin of each request.
 */
package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The app config client's interceptor: sends each request to the current ApiEndpoints.baseUrl (the
 * last registration decides it for every client, also after the Retrofit client was built).
 */
object RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A baseUrl that does not parse leaves the request unchanged.
        val base = ApiEndpoints.baseUrl.toHttpUrlOrNull() ?: return chain.proceed(request)
        // Scheme, host and port come from baseUrl, while the path and query stay; for example,
        // /v1/a?x=1 keeps both under the new host.
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
