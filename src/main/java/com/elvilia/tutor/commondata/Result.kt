/*
 * Wraps one load outcome as data, exception, a LoadingState value and HTTP error details. The
 * companion factories set the state and leave the unrelated fields null, so data is set only by
 * success and exception only by error. Constructing directly without a state gives LOADING.
 */
package com.elvilia.tutor.commondata

open class Result<T>(
        // 状态为成功时可非空
        var data: T?,
        // 状态为失败时可非空
        var exception: Throwable?,
        // 数据状态
        var state: Int = LoadingState.LOADING,
        // 是否是HTTP状态码为4xx错误
        var isHttpStatus4xx: Boolean? = null,
        // 错误数据
        var errorBody: String? = null) {

    companion object {

        fun <T> empty(): Result<T> {
            return Result(null, null, LoadingState.EMPTY)
        }

        fun <T> loading(): Result<T> {
            return Result(null, null, LoadingState.LOADING)
        }

        fun <T> success(data: T?): Result<T> {
            return Result(data, null, LoadingState.SUCCESS)
        }

        /**
         * isHttpStatus4xx defaults to false here, while the constructor defaults it to null.
         */
        fun <T> error(e: Throwable?, isHttpStatus4xx: Boolean = false, errorBody: String? = null): Result<T> {
            return Result(null, e, LoadingState.ERROR, isHttpStatus4xx, errorBody)
        }

    }

    override fun toString(): String {
        return "Result(data=$data, exception=$exception, state=$state, isHttpStatus4xx=$isHttpStatus4xx, errorBody=$errorBody)"
    }

}
