/*
 * Works like the click helper but fixes the category to the event path, running on the shared
 * tracking dispatcher.
 */
package com.elvilia.tutor.frog

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.FrogReporter

/** 添加事件行为数据体，category 为 "/event" */
fun addFrogEvent(page: String, type: String, vararg extras: Pair<String, Any>) {
    GlobalScope.launch(FrogUtils.dispatcher) {
        FrogReporter.addFrogBody("/event", page, type, *extras)
    }
}
