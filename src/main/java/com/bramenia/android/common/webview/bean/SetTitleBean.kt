/*
 * Holds the title string sent by a JS bridge call.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

data class SetTitleBean(
        val title: String = ""
) : JsBridgeBean()
