/*
 * Plain class, not a data class, with required type and data strings.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

class ElviLiaEventBean(
    val type: String,
    val data: String
) : JsBridgeBean()
