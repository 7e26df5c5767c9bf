/*
 * Carries five login-related strings, each defaulting to empty so any may be left out, plus two
 * error codes.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class LoginBean(
    val redirect: String = "",
    val keyfrom: String = "",
    val loginTitle: String = "",
    val loginBackText: String = "",
    val loginFrom: String = ""
) : JsBridgeBean() {
    companion object ErrorCode {
        const val ERROR_OTHER = 800
        const val ERROR_LOGIN_CANCEL = 801
    }
}
