package com.peltalio.elvilia.web.commonweb

import kotlinx.coroutines.CoroutineScope

// Wraps the block so it runs with the receiving coroutine scope.
internal fun launchBlock(block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = {
    block()
}
