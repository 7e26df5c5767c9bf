/*
 * Contract for suspending upload of a FrogPacket, reporting the outcome as SUCCESS, FAIL or ERROR.
 */
package com.bramenia.android.frog.upload

import com.bramenia.android.frog.model.FrogPacket

/**
 * 将打点数数据上传到服务器
 */
public interface Uploader {
    public suspend fun upload(packet: FrogPacket): Result

    public enum class Result { SUCCESS, FAIL, ERROR }
}
