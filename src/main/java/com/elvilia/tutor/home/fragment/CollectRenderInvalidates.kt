/*
 * Suspends while it collects schedule invalidation signals and redraws the schedule view on each
 * one.
 */
package com.elvilia.tutor.home.fragment

internal suspend fun HomeTimeSlotsFragment.collectRenderInvalidates() {
    viewModel.scheduleInvalidations.collect(
        RenderInvalidateCollector(this)
    )
}
