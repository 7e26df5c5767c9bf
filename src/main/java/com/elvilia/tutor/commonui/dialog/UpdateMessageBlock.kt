/*
 * Sets the loading text to msg, using the text mode only when msg is non-empty and the plain mode
 * otherwise.
 */
package com.elvilia.tutor.commonui.dialog

import unnamed.ZLoadingViewAttrs

internal class UpdateMessageBlock(val msg: String?) : (ZLoadingViewAttrs) -> Unit {

    override fun invoke(attrs: ZLoadingViewAttrs) {
        attrs.loadingText.set(msg)
        attrs.mode.set(if (!msg.isNullOrEmpty()) ZLoadingViewMode.GLOBAL_WHITE_TEXT else ZLoadingViewMode.GLOBAL_WHITE)
    }
}
