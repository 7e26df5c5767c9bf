/*
 * Bean whose count defaults to 1; its only error code is 1500.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class ChooseImageBean(
    val count: Int = 1
) : JsBridgeBean() {
    companion object ErrorCode {
        const val ERROR_OTHER = 1500
    }
}
