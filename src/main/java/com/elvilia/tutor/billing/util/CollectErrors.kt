/*
 * Runs the collection through ErrorResultCollector, so error results are reported before each
 * value reaches collector.
 */
package com.elvilia.tutor.billing.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Flow<Any>.collectErrors(
    collector: FlowCollector<Any>
) {
    collect(ErrorResultCollector(collector))
}
