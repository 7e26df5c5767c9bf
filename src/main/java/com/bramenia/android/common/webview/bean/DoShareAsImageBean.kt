/*
 * Bean with imageUrl, imagePath and text, all empty by default, plus a nullable SharePlatform
 * type; error codes are 2600 and 2601 for cancel.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * 以图片进行分享
 */
data class DoShareAsImageBean(
    val imageUrl: String = "",
    val imagePath: String = "",
    val text: String = "",
    val type: SharePlatform? = null
) : JsBridgeBean() {
    companion object ErrorCode {
        const val ERROR_OTHER = 2600
        const val ERROR_SHARE_CANCEL = 2601
    }
}
