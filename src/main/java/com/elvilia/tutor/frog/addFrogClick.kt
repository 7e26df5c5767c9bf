/*
 * Fixes the category to the click path; the body is added later on the shared tracking thread, not
 * the caller's.
 */
package com.elvilia.tutor.frog

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.FrogReporter

/** 添加点击行为数据体，category 为 "/click" */
fun addFrogClick(page: String, type: String, vararg extras: Pair<String, Any>) {
    GlobalScope.launch(FrogUtils.dispatcher) {
        FrogReporter.addFrogBody("/click", page, type, *extras)
    }
}
