/*
 * Copies each Boolean emitted on the trial flow into the checked state of the fragment's trial
 * checkbox.
 */
package com.elvilia.tutor.home.fragment

import kotlinx.coroutines.flow.FlowCollector

class CheckboxTrialCollector(
    private val fragment: HomeTimeSlotsFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.checkboxTrial.isChecked = value
    }
}
