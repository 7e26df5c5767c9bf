/*
 * Passes each ApiResult through unchanged, first running action on any that is an ErrorResult.
 */
package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ApiResult

internal fun <T> Flow<ApiResult<T>>.onError(action: suspend (ApiResult<T>) -> Unit) = flow {
    collect {
        if (it is ApiResult.ErrorResult) action(it)
        emit(it)
    }
}
