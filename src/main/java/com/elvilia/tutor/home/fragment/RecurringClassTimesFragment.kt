/*
 * Shows a weekly grid of recurring class timeslots and lets the user open or close a recurring
 * time by tapping it. The view model's load state, timeslot list and redraw signals are collected
 * into the state layout and the schedule view. A tap opens a confirmation dialog chosen by the
 * slot's status. Confirming calls the view model to add or delete the time, then refetches. Each
 * dialog path clears the clicked-slot marking in the view model's timeslot flow, and every click
 * and dialog choice is reported as an event.
 */
package com.elvilia.tutor.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.booking.TimeslotStatus
import com.elvilia.tutor.commonui.statelayout.StateChangedHandler
import com.elvilia.tutor.commonui.statelayout.Status
import com.elvilia.tutor.databinding.FragmentHomeRecurringClassTimesBinding
import com.elvilia.tutor.home.view.TextViewSuffixWrapper
import com.elvilia.tutor.home.viewmodel.RecurringClassTimesViewModel
import com.zensazo.android.common.ui.misc.ScrollListenerScrollView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppHolder
import unnamed.BaseScheduleFragment
import unnamed.ContactLearningPartnerTipsDialog
import unnamed.LoadState
import unnamed.OpenOrCloseRecurringTimeDialog
import unnamed.RecurringViewDetailDialog
import unnamed.Reporter
import unnamed.StatusBarUtils
import unnamed.TimeslotScheduleAdapter
import unnamed.UiHandler

class RecurringClassTimesFragment : BaseScheduleFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeRecurringClassTimesBinding

    private val viewModel by viewModels<RecurringClassTimesViewModel>()

    override fun getHeaderView(): View? = null

    override fun getScrollView(): ScrollListenerScrollView? = null

    /**
     * repeatOnLifecycle suspends until the lifecycle is destroyed, so the two plain collectors
     * must be launched before it or they would never start. Unlike them, the invalidation
     * collector runs only while the fragment is resumed.
     */
    override fun initViewModel() {
        lifecycleScope.launch {
            launch {
                viewModel.uiState.collect {
                    when (it) {
                        // Each LoadState maps to one state-layout screen; an error is shown with
                        // no extra payload.
                        LoadState.Error -> binding.state.showStatus(Status.ERROR, null)
                        LoadState.Loading -> binding.state.showLoading()
                        LoadState.Success -> binding.state.showContent()
                    }
                }
            }
            launch {
                viewModel.timeslots.collect {
                    binding.schedule.a(it)
                }
            }
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.scheduleInvalidations.collect {
                    (binding.schedule.render as? View)?.invalidate()
                }
            }
        }
    }

    private fun updateTimeslot() {
        // An empty list means no timeslots have arrived yet, so nothing is refetched here; the
        // onLoading callback set in onViewCreated covers the load path.
        if (viewModel.timeslots.value.isEmpty()) return
        lifecycleScope.launch {
            viewModel.fetchTimeSlotData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores the application in AppHolder before any view is created, so later code reading
        // AppHolder.app finds it set.
        AppHolder.app = requireActivity().application
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeRecurringClassTimesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        updateTimeslot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.schedule.setAdapter(
            TimeslotScheduleAdapter(
                onItemClick = {
                val time = "Every ${SimpleDateFormat("EEEE", Locale.US).format(Date(it.startTime))}\n${it.timeOfDay} - ${it.endTimeOfDay}"
                when (it.status) {
                    // A closed slot offers to open it. Confirming clears the clicked mark, adds
                    // the recurring time, and only then refetches, so the reload reflects the
                    // change. The third lambda also clears the mark.
                    TimeslotStatus.CLOSED -> {
                        Reporter.report("/click/BookingPage/RecurringTabFixedTime", 21100L)
                        Reporter.showDialog(OpenOrCloseRecurringTimeDialog(
                            getString(R.string.open_the_recurring_class_time),
                            getString(R.string.open),
                            time, {
                                Reporter.report("/click/BookingPage/RecurringTabFixedTimeShow", 21102L, "option" to "1")
                                lifecycleScope.launch {
                                    viewModel.resetClickedTimeslot()
                                    viewModel.addRecurringClassTimes(it)
                                    updateTimeslot()
                                }
                            }, {
                                Reporter.report("/click/BookingPage/RecurringTabFixedTimeShow", 21102L, "option" to "0")
                            }, { viewModel.resetClickedTimeslot() }
                        ), requireActivity())
                        // This event is reported right after the dialog is handed to
                        // Reporter.showDialog.
                        Reporter.report("/event/BookingPage/RecurringTabFixedTimeShow", 21101L)
                    }
                    // Mirrors the closed case, but confirming deletes the recurring time instead
                    // of adding it.
                    TimeslotStatus.AVAILABLE -> {
                        Reporter.report("/click/BookingPage/RecurringTabAvailable", 21103L)
                        Reporter.showDialog(OpenOrCloseRecurringTimeDialog(
                            getString(R.string.close_the_recurring_class_time),
                            getString(R.string.close),
                            time, {
                                Reporter.report("/click/BookingPage/RecurringTabAvailablePop", 21104L, "option" to "1")
                                lifecycleScope.launch {
                                    viewModel.resetClickedTimeslot()
                                    viewModel.deleteRecurringClassTimes(it)
                                    updateTimeslot()
                                }
                            }, {
                                Reporter.report("/click/BookingPage/RecurringTabAvailablePop", 21104L, "option" to "0")
                            }, { viewModel.resetClickedTimeslot() }
                        ), requireActivity())
                    }
                    // A booked slot cannot be changed, so only a tips dialog is shown. The clicked
                    // mark is cleared by a post delayed 50 ms on UiHandler rather than by a dialog
                    // callback.
                    TimeslotStatus.BOOKED -> {
                        Reporter.report("/click/BookingPage/RecurringTabAssignedTIme", 21105L)
                        Reporter.showDialog(ContactLearningPartnerTipsDialog(), requireActivity())
                        UiHandler.handler.postDelayed({ viewModel.resetClickedTimeslot() }, 50L)
                    }
                    else -> {}
                }
            }, scheduleModelProvider = viewModel.scheduleModel))
        // Fetches whenever the layout enters loading, including retries, with no empty-list guard.
        binding.state.onLoading {
            lifecycleScope.launch {
                viewModel.fetchTimeSlotData()
            }
        }
        binding.state.setStateChangedHandler(StateChangedHandler.AddViewHandler)
        // Status bar height plus 60dp
        binding.state.setTopMargin(
            StatusBarUtils.getStatusBarHeight(requireContext()) +
                (context?.let { (it.resources.displayMetrics.density * 60.0F + 0.5F).toInt() } ?: 0)
        )
        // Taps on this view inside the error screen count as a retry.
        binding.state.retryIds = intArrayOf(R.id.tvErrorRefresh)
        binding.state.setRoundedBackground(topLeftRadius = 20F, topRightRadius = 20F, colorRes = R.color.global_white)
        // Starts in loading so the grid is hidden until the first result arrives.
        binding.state.showLoading()
        binding.tips.setText(getString(R.string.recurring_class_time_desc1))
        val tips = binding.tips
        val suffixWrapper = TextViewSuffixWrapper(tips)
        suffixWrapper.suffix = "... View Details "
        val color = ResourcesCompat.getColor(tips.resources, R.color.epoch_theme_color, tips.context.theme)
        // The color starts at index 4 and ends at the suffix length, 17. It skips "... " and
        // colors "View Details " including its trailing space.
        suffixWrapper.suffixColors.add(TextViewSuffixWrapper.SuffixColor(4, "... View Details ".length, color, null))
        suffixWrapper.wrap()
        binding.viewDetail.setOnClickListener {
            Reporter.report("/click/BookingPage/RecurringTabViewDetail", 21098)
            Reporter.showDialog(RecurringViewDetailDialog(), requireActivity())
        }
    }

    companion object {
        /**
         * update applies the copy atomically to the current list, so a concurrent change to
         * mutableTimeslots is retried rather than overwritten.
         */
        private fun RecurringClassTimesViewModel.resetClickedTimeslot() {
            mutableTimeslots.update { resetClickedTimeslot.copyClickedTimeslots(it) }
        }
    }
}
