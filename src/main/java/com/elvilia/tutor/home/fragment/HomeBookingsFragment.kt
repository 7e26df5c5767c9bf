/*
 * A two-page tab host. A ViewPager2 adapter builds the time-slot page at position 0 and the
 * recurring-times page at any other position. A TabLayoutMediator titles the tabs by those same
 * positions, so the pages and the titles stay in step.
 */
package com.elvilia.tutor.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvilia.tutor.R
import com.elvilia.tutor.databinding.FragmentHomeBookingsBinding
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.BaseScheduleFragment

/** The Bookings tab (fragment_home_bookings): its time slots and its recurring class times, one page each under tabs. */
class HomeBookingsFragment : BaseScheduleFragment() {
    lateinit var binding: FragmentHomeBookingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBookingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built with this fragment, so both pages are child fragments, and
        // FragmentStateAdapter saves and restores their state.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            // This count must match the two positions that createFragment and the tab titles tell
            // apart.
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) HomeTimeSlotsFragment() else RecurringClassTimesFragment()
        }
        // attach() creates one tab per page and keeps the selected tab in sync with the swiped
        // page.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.setText(if (position == 0) R.string.bookings_tab_time_slots else R.string.bookings_tab_recurring)
        }.attach()
    }
}
