package unnamed

import com.elvilia.tutor.commondata.Result

/** The call's outcome as a Result (see ApiCallAwaiter.await). */
suspend fun <T> safeApiCall(call: CallWrapper<T>): Result<T> = ApiCallAwaiter.await(call)
