/*
 * Contract for sending a byte payload and reporting success, failure, error or null.
 */
package com.bramenia.android.common.log.dispatch

/**
 * 数据上传者
 * */
interface Uploader {

    /**
     * 上传[bytes]
     * @return 上传结果，可能为null
     * */
    suspend fun upload(bytes: ByteArray): Result?

    enum class Result {
        SUCCESS,
        FAIL,
        ERROR
    }
}
