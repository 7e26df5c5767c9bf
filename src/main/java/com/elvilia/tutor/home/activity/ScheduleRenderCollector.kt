/*
 * On each Unit emission, redraws the schedule's render object when it is a View; otherwise the
 * emission has no effect.
 */
package com.elvilia.tutor.home.activity

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class ScheduleRenderCollector(val activity: ChooseClassTimeActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val render = activity.binding.schedule.render
        (render as? View)?.invalidate()
    }
}
