/*
 * No-argument callback that only asks the fragment to refresh its time slots.
 */
package com.elvilia.tutor.home.fragment

internal class HomeTimeSlotsFragmentOpenOrCloseSlots6(private val homeFragment: HomeTimeSlotsFragment) : Function0<Unit> {
    override fun invoke() {
        homeFragment.updateTimeslot()
    }
}
