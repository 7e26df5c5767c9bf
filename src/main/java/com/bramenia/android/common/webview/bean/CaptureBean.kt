/*
 * Bean carrying an upload flag and a rect float array, with error codes 600 to 603.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class CaptureBean(val upload: Boolean = false, val rect: FloatArray = floatArrayOf()) : JsBridgeBean() {
    companion object ErrorCode {
        const val ERROR_OTHER = 600
        const val ERROR_INVALID_RECT = 601
        const val ERROR_CAPTURE_FAIL = 602
        const val ERROR_UPLOAD_FAIL = 603
    }

    /**
     * A data class would compare arrays by reference, so contentEquals makes two beans with rect
     * floatArrayOf(0f, 0f, 1f, 1f) equal; the inherited callbackStr and trigger are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (CaptureBean::class.java != other?.javaClass) return false

        other as CaptureBean

        if (upload != other.upload) return false
        if (!rect.contentEquals(other.rect)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = upload.hashCode()
        result = 31 * result + rect.contentHashCode()
        return result
    }
}
