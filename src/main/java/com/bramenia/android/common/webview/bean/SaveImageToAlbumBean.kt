/*
 * Holds an image URL and path for saving to the album, with error codes in the 2700 range.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class SaveImageToAlbumBean(val imageUrl: String = "", val imagePath: String = "") : JsBridgeBean() {

    companion object ErrorCode {
        const val ERROR_NO_PERMISSION = 2701
        const val ERROR_DOWNLOAD_FAIL = 2702
        const val ERROR_SAVE_FAIL = 2703
        const val ERROR_OTHER = 2700
    }
}
