/*
 * Bean with a data string that defaults to empty; its only error code is 2300.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class Base64ToLocalPathBean(val data: String = "") : JsBridgeBean() {
    companion object ErrorCode {
        const val ERROR_OTHER = 2300
    }
}
