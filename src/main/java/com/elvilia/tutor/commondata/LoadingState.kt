/*
 * Names the integer loading states carried by Result.state; the annotation is kept only in source,
 * so it does not exist at runtime.
 */
package com.elvilia.tutor.commondata

@Retention(AnnotationRetention.SOURCE)
annotation class LoadingState {

    companion object {

        /**
         * 加载失败
         */
        const val ERROR = -1

        /**
         * 加载中
         */
        const val LOADING = 1

        /**
         * 加载成功
         */
        const val SUCCESS = 0

        /**
         * 加载为空
         */
        const val EMPTY = 2

        /**
         * 加载更多成功
         */
        const val LOAD_MORE_SUCCESS = 3

        /**
         * Load-more failure, the counterpart of LOAD_MORE_SUCCESS.
         */
        const val LOAD_MORE_ERROR = 4

    }

}
