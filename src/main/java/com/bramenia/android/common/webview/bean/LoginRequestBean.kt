/*
 * Carries a country code, phone number and verification code, all defaulting to empty, with error
 * codes for the outcomes of a login request.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class LoginRequestBean(
        val countryCode: String = "",
        val phone: String = "",
        val verifyCode: String = ""
    ) : JsBridgeBean() {

    /**
     * The codes sit in the 2900 range but are not contiguous: 2902, 2905 to 2907 and 2909 have no
     * constant here.
     */
    companion object ErrorCode {
        /**
         * 帐号不规范
         */
        const val ERROR_ACCOUNT_FORMAT = 2900

        /**
         * 验证码不正确
         */
        const val ERROR_VERIFYCODE = 2901

        /**
         * 获取验证次数过多
         */
        const val ERROR_REQUEST_MORE = 2903

        /**
         * 帐号不存在
         */
        const val ERROR_USER_NOT_EXIST = 2904

        /**
         * 验证码过期
         */
        const val ERROR_VERIFYCODE_EXPIRED = 2908

        /**
         * 帐号已授权
         */
        const val ERROR_HAS_AUTHED = 2910

        /**
         * 其他
         */
        const val ERROR_OTHER = 2920
    }
}
