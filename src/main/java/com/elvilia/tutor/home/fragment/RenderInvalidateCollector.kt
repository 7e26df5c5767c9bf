/*
 * Redraws the schedule's render whenever the invalidation flow emits; the render is only
 * invalidated when it is a View.
 */
package com.elvilia.tutor.home.fragment

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class RenderInvalidateCollector(
    private val fragment: HomeTimeSlotsFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.schedule.render.let {
            if (it is View) {
                it.invalidate()
            }
        }
    }
}
