/*
 * Repeats chain.proceed after an IOException until the call succeeds, the retries run out or the
 * call is canceled, and then rethrows the last error.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Retries a call that failed with an I/O error, at most MAX_RETRIES times, each try through the
 * rest of the chain. An application interceptor: only those may proceed more than once.
 */
class RetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var retries = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                // Post-increment: the first two failures loop again and the third sees 2 and
                // rethrows, which gives at most three attempts.
                if (retries++ == MAX_RETRIES || chain.call().isCanceled()) throw e
            }
        }
    }

    companion object {
        const val MAX_RETRIES = 2
    }
}
