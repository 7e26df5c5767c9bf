package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Retries a call that failed with an I/O error, at most MAX_RETRIES times. A network interceptor
 * may proceed only once, so a retry runs the call again as a clone; the clone's own retry
 * interceptor sees the retry depth and does not retry again.
 */
class RetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            return chain.proceed(chain.request())
        } catch (e: IOException) {
            if (depth.get() > 0 || chain.call().isCanceled()) throw e
            var last: IOException = e
            depth.set(1)
            try {
                repeat(MAX_RETRIES) {
                    try {
                        return chain.call().clone().execute()
                    } catch (retryError: IOException) {
                        last = retryError
                    }
                }
            } finally {
                depth.set(0)
            }
            throw last
        }
    }

    companion object {
        const val MAX_RETRIES = 2
        private val depth = ThreadLocal.withInitial { 0 }
    }
}
