/*
 * Carries one local path string with a single error code; @JvmOverloads also gives Java callers a
 * no-argument constructor.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class LocalPathToBase64Bean
    @JvmOverloads constructor(
        val localPath: String = ""
    ) : JsBridgeBean() {

    companion object ErrorCode {
        const val ERROR_OTHER = 2400
    }
}
