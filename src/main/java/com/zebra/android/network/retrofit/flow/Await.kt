/*
 * Collects the flow's only ApiResult and returns its value; single() throws otherwise.
 */
package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import unnamed.ApiResult

/**
 * Similar to [kotlinx.coroutines.Deferred.await]
 */
internal suspend fun <T> Flow<ApiResult<T>>.await() = single().run {
    value
}
