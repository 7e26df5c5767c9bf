/*
 * Runs action with the body of each Success result, then emits every result unchanged.
 */
package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ApiResult

internal fun <T> Flow<ApiResult<T>>.onSuccess(action: suspend (T) -> Unit) = flow {
    collect {
        if (it is ApiResult.Success) action(it.body)
        emit(it)
    }
}
