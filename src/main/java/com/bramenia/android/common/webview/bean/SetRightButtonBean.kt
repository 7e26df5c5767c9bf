/*
 * Right-button settings, shaped like the left one; every field has a default value.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class SetRightButtonBean(
        val hidden: Boolean = false,
        val image: String = "",
        val text: String = ""
) : JsBridgeBean()
