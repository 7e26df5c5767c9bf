package unnamed

import com.elvilia.tutor.commondata.Result
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Runs the call and suspends until it ends: Result.success with the body, or Result.error with the
 * failure (isHttpStatus4xx and errorBody set for 4xx answers). Cancelling the coroutine cancels the
 * call.
 */
suspend fun <T> safeApiCall(call: CallWrapper<T>): Result<T> = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { call.cancel() }
    call.enqueue(null, object : BaseProfileCallback<T>() {
        var errorBody: String? = null
        var httpError = false

        override fun onSuccess(data: T?) {
            if (cont.isActive) cont.resume(Result.success(data))
        }

        override fun onHttpError(e: Throwable?, body: String?) {
            httpError = true
            errorBody = body
        }

        override fun onFailure(e: Throwable?) {
            if (cont.isActive) cont.resume(Result.error(e, httpError, errorBody))
        }
    })
}
