/*
 * Carries clipboard text for a JS bridge call, with error codes in the 3300 range.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class ReadClipboardTextBean(val text: String = "") : JsBridgeBean() {

    companion object ErrorCode {
        const val ERROR_PERMISSION_DENY = 3301
        const val ERROR_READ_FAIl = 3302
        const val ERROR_OTHER = 3300
    }
}
