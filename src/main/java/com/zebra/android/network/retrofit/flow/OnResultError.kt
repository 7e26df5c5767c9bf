/*
 * Runs action on ServerError results whose result.code equals code, or on all of them when code is
 * null, then emits every result unchanged.
 */
package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ApiResult

internal fun <T> Flow<ApiResult<T>>.onResultError(
    code: Int?,
    action: suspend (ApiResult.ServerError<*>) -> Unit
) = flow {
    collect {
        if (it is ApiResult.ServerError<*> && (code == null || code == it.result.code)) @Suppress(
            "UNCHECKED_CAST"
        ) action(it as ApiResult.ServerError<*>)
        emit(it)
    }
}
