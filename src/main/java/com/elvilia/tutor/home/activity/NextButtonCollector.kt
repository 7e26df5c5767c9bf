/*
 * Collects a Boolean flow to switch the activity's next button: true enables it with global_white
 * text, and false disables it with epoch_color_01_15a text. The color is left unchanged when the
 * button's context gives no resources.
 */
package com.elvilia.tutor.home.activity

import com.elvilia.tutor.R
import kotlinx.coroutines.flow.FlowCollector

class NextButtonCollector(val activity: ChooseClassTimeActivity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        activity.binding.next.isEnabled = value
        val next = activity.binding.next
        val colorRes = if (value) R.color.global_white else R.color.epoch_color_01_15a
        val resources = next.context?.resources
        if (resources != null) {
            next.setTextColor(resources.getColor(colorRes))
        }
    }
}
