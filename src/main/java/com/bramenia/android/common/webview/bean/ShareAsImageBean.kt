/*
 * Share request for an image given by URL and path, with text, platforms and error codes in the
 * 700 range.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class ShareAsImageBean(
        val imageUrl: String = "",
        val imagePath: String = "",
    /// 需要分享的文本
        val text: String = "",
    ///分享平台
        val platform: List<SharePlatform>? = null,
        val needPreviewImage: Boolean = false,
        val platformClickTrigger: String = ""
) : JsBridgeBean() {

    companion object ErrorCode {
        const val ERROR_DOWNLOAD_IMAGE_FAIL = 702
        const val ERROR_SHARE_CANCEL = 701
        const val ERROR_OTHER = 700
    }
}
