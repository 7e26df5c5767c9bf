/*
 * Queues a tracking body with a caller-chosen category on the shared single-thread dispatcher and
 * returns at once.
 */
package com.elvilia.tutor.frog

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.FrogReporter

/** 异步添加埋点数据体 */
fun addFrogAsync(
    category: String,
    page: String,
    type: String,
    vararg extras: Pair<String, Any>
) {
    GlobalScope.launch(FrogUtils.dispatcher) {
        FrogReporter.addFrogBody(category, page, type, *extras)
    }
}
