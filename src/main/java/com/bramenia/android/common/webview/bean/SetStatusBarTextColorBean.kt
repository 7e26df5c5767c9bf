/*
 * Holds whether status bar text should be white, with one catch-all error code.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class SetStatusBarTextColorBean(val isWhite: Boolean = false) : JsBridgeBean() {

    companion object ErrorCode {
        const val ERROR_OTHER = 3200
    }
}
