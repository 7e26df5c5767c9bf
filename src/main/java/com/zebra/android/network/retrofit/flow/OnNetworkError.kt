/*
 * Passes each ApiResult through unchanged, first running action on any that is a NetworkError.
 */
package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ApiResult

internal fun <T> Flow<ApiResult<T>>.onNetworkError(action: suspend (ApiResult<T>) -> Unit) = flow {
    collect {
        if (it is ApiResult.NetworkError) action(it)
        emit(it)
    }
}
