/*
 * Runs action with each whole Success result, not just its body, then emits every result
 * unchanged.
 */
package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ApiResult

internal fun <T> Flow<ApiResult<T>>.onSuccess2(action: suspend (ApiResult<T>) -> Unit) = flow {
    collect {
        if (it is ApiResult.Success) action(it)
        emit(it)
    }
}
