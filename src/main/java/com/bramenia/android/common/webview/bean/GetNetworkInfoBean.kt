/*
 * Bean with no fields whose only error code is 3000.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * 获取网络类型
 */
class GetNetworkInfoBean : JsBridgeBean() {
    companion object ErrorCode {
        const val ERROR_OTHER = 3000
    }
}
