/*
 * OkHttp interceptor that passes every request on. For responses to paths that start with an entry
 * of ignoredPaths, it sends the URL, the request headers and the traceid response header to the
 * SlsClog log builder.
 */
package unnamed

import com.elvilia.tutor.log.zebra.log.SlsClog
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class TraceIdInterceptor : Interceptor {
   companion object {
      @JvmField
      val ignoredPaths: Set<String> = setOf(
         "/conan-english-episode/android/episodes"
      )
   }
   
   @Throws(IOException::class)
   override fun intercept(chain: Interceptor.Chain): Response {
      val request = chain.request()
      val url = request.url
      val path = url.encodedPath
      // The call proceeds first so that the response's traceid header is available for the log.
      val response = chain.proceed(request)
      
      if (ignoredPaths.any { path.startsWith(it) }) {
         // A missing header leaves traceId null, which toString turns into the text null.
         val traceId = response.header("traceid", null)
         val pairs = arrayOf(
            "url" to url.toString(),
            "headers" to request.headers.toString(),
            "traceid" to traceId.toString()
         )
         // reading the shared instance sets up the builder
         if (SlsClog.builder == null) {
            SlsClog.instance.value
         }
         var builder = SlsClog.builder
         for (pair in pairs) {
            builder = builder?.extra(pair.first, pair.second)
         }
         if ("".length > 0 && builder != null) {
            builder.extra("country", "")
         }
         builder?.send("network/traceId")
      }
      
      return response
   }
}
