package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import unnamed.ApiResult

/**
 * [retries] maximum number of attempts
 * [predicate] retry if true, by default only on network errors
 * [delayMilliSecond] retry interval
 */
internal fun <T> Flow<ApiResult<T>>.autoRetry(
    retries: Long,
    predicate: suspend FlowCollector<ApiResult<T>>.(ApiResult<T>) -> Boolean = { response -> response is ApiResult.NetworkError },
    delayMilliSecond: Long
) = flow {
    var times = 0L
    var retry = true
    while (retry) {
        ++times
        // Each pass collects upstream again, which repeats the request.
        collect { response: ApiResult<T> ->
            retry = times < retries && predicate(this, response)
            if (retry) delay(delayMilliSecond) else emit(response)
        }
    }
}
