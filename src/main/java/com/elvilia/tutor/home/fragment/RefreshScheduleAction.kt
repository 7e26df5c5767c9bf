/*
 * Callback object that reruns the fragment's timeslot update each time it is invoked.
 */
package com.elvilia.tutor.home.fragment

internal class RefreshScheduleAction(
    private val fragment: HomeTimeSlotsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.updateTimeslot()
    }
}
