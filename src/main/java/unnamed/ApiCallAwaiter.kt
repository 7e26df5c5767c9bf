/*
 * Bridges the callback-based CallWrapper to coroutines: await enqueues the call with a callback
 * that resumes the suspended coroutine. A cancelled coroutine cancels the call, and the isActive
 * checks keep a late callback from resuming it.
 */
package unnamed

import com.elvilia.tutor.commondata.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until a CallWrapper's call ends: Result.success with the body, or Result.error with the
 * failure (a 4xx answer keeps its error body). Cancelling the coroutine cancels the call.
 */
object ApiCallAwaiter {
    @JvmStatic
    suspend fun <T> await(call: CallWrapper<T>): Result<T> = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(null, object : BaseProfileCallback<T>() {
            private var http4xx = false
            private var errorBody: String? = null

            override fun onSuccess(data: T?) {
                if (cont.isActive) cont.resume(Result.success(data))
            }

            // Any HTTP error sets the flag and keeps its body, which onFailure then passes into
            // Result.error.
            override fun onHttpError(e: Throwable?, body: String?) {
                http4xx = true
                errorBody = body
            }

            override fun onFailure(e: Throwable?) {
                if (cont.isActive) cont.resume(Result.error(e, http4xx, errorBody))
            }
        })
    }
}

suspend fun <T> CallWrapper<T>.await(): Result<T> = ApiCallAwaiter.await(this)
