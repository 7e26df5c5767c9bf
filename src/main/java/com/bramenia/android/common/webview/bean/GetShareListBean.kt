/*
 * Bean with no fields whose only error code is 2100.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * 获取分享列表
 */
class GetShareListBean : JsBridgeBean() {
    companion object ErrorCode {
        const val ERROR_OTHER = 2100
    }
}
