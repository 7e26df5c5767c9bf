/*
 * Runs action on HttpError results matching code (any code when null), then emits every result
 * unchanged.
 */
package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ApiResult

internal fun <T> Flow<ApiResult<T>>.onHttpError(
    code: Int?,
    action: suspend (ApiResult<T>) -> Unit
) = flow {
    collect {
        if (it is ApiResult.HttpError && (code == null || code == it.httpCode)) action(it)
        emit(it)
    }
}
