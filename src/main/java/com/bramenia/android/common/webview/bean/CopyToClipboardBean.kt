/*
 * Bean holding text that is empty by default; 2800 covers other failures and 2801 the text-type
 * case.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * 拷贝文字到剪切板
 */
data class CopyToClipboardBean(val text: String = "") : JsBridgeBean() {
    companion object ErrorCode {
        const val ERROR_OTHER = 2800
        const val ERROR_TEXT_TYPE = 2801
    }
}
