/*
 * Left-button settings from a JS bridge call; every field has a default value.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class SetLeftButtonBean(
        val hidden: Boolean = false,
        val image: String = "",
        val text: String = ""
) : JsBridgeBean()
