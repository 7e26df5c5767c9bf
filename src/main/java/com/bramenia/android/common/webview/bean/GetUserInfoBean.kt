/*
 * Bean with no fields; 900 is the general error, 901 means not logged in, and 902 means a trial
 * user.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * 获取用户信息
 */
class GetUserInfoBean : JsBridgeBean() {
    companion object ErrorCode {
        const val ERROR_OTHER = 900
        const val ERROR_NOT_LOGIN = 901
        const val ERROR_TRIAL_USER = 902
    }
}
