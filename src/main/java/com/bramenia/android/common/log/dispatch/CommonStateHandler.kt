/*
 * Turns each common state update into log header bytes: the first is built at once, while later
 * ones are queued so that rebuilding happens in order with pending log actions.
 */
package com.bramenia.android.common.log.dispatch

import com.bramenia.android.common.log.dispatch.CommonLogDispatcher.Action
import unnamed.CommonState
import unnamed.LogHeaders

/**
 * 首次收到公共状态时构造 logHeader，之后的公共状态放入 cacheChannel
 */
internal class CommonStateHandler(
    private val dispatcher: CommonLogDispatcher
) : (CommonState) -> Unit {

    override operator fun invoke(it: CommonState) {
        if (dispatcher.currentHeader == null) {
            dispatcher.currentHeader = LogHeaders.buildHeaderBytes(it)
        } else {
            dispatcher.cacheChannel.trySend(Action.DataAction(it))
        }
    }
}
