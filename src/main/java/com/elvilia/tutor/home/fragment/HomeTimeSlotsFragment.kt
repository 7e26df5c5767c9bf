/*
 * Shows a weekly schedule of hourly timeslots that the user selects by tapping, together with
 * 24-hour-booking and trial switches that open tip or change flows. onViewCreated wires the views
 * and adapters, and initViewModel starts the observers that keep the list and load state current.
 * Selected slots live in viewModel.selectedTimeslots until the bottom bar's confirm or cancel
 * button acts on them. Confirm first asks the server whether the operation is allowed, and only
 * then runs handleSlotClick. Recurring deletion previews the selected times, splits them by
 * whether classrooms are booked, and holds a continuation that the close dialogs or the no-dialog
 * path resume.
 */
package com.elvilia.tutor.home.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elvilia.tutor.R
import com.elvilia.tutor.common.utils.TimeZoneUtils
import com.elvilia.tutor.commondata.home.booking.DeleteRecurringClassTimePreviewBody
import com.elvilia.tutor.commondata.home.booking.Options
import com.elvilia.tutor.commondata.home.booking.RecurringTimeslotPreview
import com.elvilia.tutor.commondata.home.booking.Timeslot
import com.elvilia.tutor.commonui.dialog.ProgressDialog
import com.elvilia.tutor.commonui.dialog.showAlertDialog
import com.elvilia.tutor.commonui.statelayout.StateChangedHandler
import com.elvilia.tutor.databinding.FragmentHomeTimeSlotsBinding
import com.elvilia.tutor.home.viewmodel.SlotClickSelectedStatus
import com.elvilia.tutor.home.viewmodel.TimeSlotsViewModel
import com.zensazo.android.common.ui.misc.ScrollListenerScrollView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppHolder
import unnamed.BaseScheduleFragment
import unnamed.DateFormats
import unnamed.RecurringTimeslotCloseDialog
import unnamed.Reporter
import unnamed.RequestNavigator
import unnamed.SlotPairs
import unnamed.TimeslotScheduleAdapter
import unnamed.ScrollListener
import unnamed.StatusBarUtils
import unnamed.StorageRegistry
import unnamed.UiUtils
import unnamed.UrlRouter
import unnamed.UserSessionManager
import unnamed.toDayOfWeek

class HomeTimeSlotsFragment : BaseScheduleFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeTimeSlotsBinding

    /**
     * Each label is paired with the number of weeks it covers; slotPairs is built from this list.
     */
    private val repeatOptions = listOf(
        "This week only" to 1,
        "Repeat 4 weeks" to 4,
        "Repeat 8 weeks" to 8,
        "Repeat 12 weeks" to 12
    )

    /**
     * The 12 for all future slots equals the longest repeat option above.
     */
    private val closeOptions = listOf(
        "Close this Slot Only" to 1,
        "Close All Future Repeated Slots" to 12
    )

    /** The repeat option picked in the open dialog, and the close option in the recurring-slot dialog. */
    internal val slotPairs = SlotPairs(repeatOptions)
    internal val recurringSlotPairs = SlotPairs(closeOptions)

    /**
     * Scoped to this fragment by viewModels(), so selection and schedule state outlive
     * configuration changes of the view.
     */
    internal val viewModel: TimeSlotsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppHolder.app = requireActivity().application
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeTimeSlotsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the shown week and profile are refetched each
        // time the fragment resumes.
        updateTimeslot()
        viewModel.fetchProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collection stays active while the lifecycle is at least CREATED and is cancelled
            // when the fragment is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectCheckboxTrial()
            }
        }
        binding.btnCancel.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        // A missing profile or a null flag leaves the switch unchecked.
        binding.checkbox24h.isChecked = UserSessionManager.getInstance().profile?.booking24H == true
        // Taps start enabled; withLoadingState sets this to true for the duration of a change.
        binding.checkbox24h.suppressListener = false
        // Each handler launches in lifecycleScope, so a pending dialog or request is cancelled
        // with the fragment.
        binding.checkbox24h.setOnClickListener { onSecond24hTipClick(it) }
        binding.booking24hTips.setOnClickListener { onFirst24hTipClick(it) }
        binding.checkboxTrial.suppressListener = false
        binding.checkboxTrial.setOnClickListener { onFirstTrialTipClick(it) }
        binding.bookingTrialTips.setOnClickListener { onSecondTrialTipClick(it) }

        val sdf = DateFormats.dateFormat
        updateMonthTitle(System.currentTimeMillis())
        binding.timezone.text = TimeZoneUtils.timeZoneLabel

        binding.schedule.run {
            setScrollListener(ScrollListener(this@HomeTimeSlotsFragment))
            setAdapter(TimeslotScheduleAdapter(TimeslotClickHandler(this@HomeTimeSlotsFragment), viewModel.scheduleModel))
            a(viewModel.scheduleModel.items)
        }
        binding.state.onLoading { InitStateLoadingHandler(this).invoke(binding.state, null) }
        binding.state.setStateChangedHandler(StateChangedHandler.AddViewHandler)
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(requireContext())
        val currentContext = context
        // status bar height plus a 0dp offset, rounded to pixels
        val margin = statusBarHeight +
            (if (currentContext == null) 0 else (currentContext.resources.displayMetrics.density * 0f + 0.5f).toInt())
        binding.state.setTopMargin(margin)
        binding.state.setRetryViewId(R.id.tvErrorRefresh)
        binding.state.setRoundedBackground(
            topLeftRadius = 20f,
            topRightRadius = 20f,
            colorRes = R.color.global_white
        )
        val storage = StorageRegistry.getStorage(null)
        // Until the stored flag is true, every view creation tries to show the guide; with no
        // attached activity it is skipped.
        if (!storage.getBoolean("KEY_BOOKING_GUIDE_SHOWED", false)) {
            activity?.let {
                lifecycleScope.launch {
                    showFirstTimeUserGuideIfNeeded(it)
                }
            }
        }
    }

    private fun onSecond24hTipClick(it: View?) {
        lifecycleScope.launch {
            handle24hCheckboxClick()
        }
    }

    private fun onFirst24hTipClick(it: View?) {
        lifecycleScope.launch {
            show24hTips()
        }
    }

    private fun onFirstTrialTipClick(it: View?) {
        lifecycleScope.launch {
            TrialTurnOffAction(this@HomeTimeSlotsFragment).invoke(this)
        }
    }

    private fun onSecondTrialTipClick(it: View?) {
        lifecycleScope.launch {
            TrialTipsAction(this@HomeTimeSlotsFragment).invoke(this)
        }
    }

    /**
     * The load-state and list observers run as children for as long as lifecycleScope lives, while
     * render invalidations are collected only in RESUMED and restart on each resume.
     */
    override fun initViewModel() {
        lifecycleScope.launch {
            launch {
                LoadStateObserver(this@HomeTimeSlotsFragment).invoke(this)
            }
            launch {
                ScheduleListObserver(this@HomeTimeSlotsFragment).invoke(this)
            }
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectRenderInvalidates()
            }
        }
    }

    /**
     * No top view or scroll view is supplied to the base class here.
     */
    override fun getTopView(): View? {
        return null
    }

    override fun getScrollView(): ScrollListenerScrollView? {
        return null
    }

    /**
     * Returns labels for the first two runs of consecutive selected hours and whether more runs
     * exist. Slots are sorted by start, and a slot joins the current run only if it starts exactly
     * one hour after the previous slot's start; otherwise, as with a duplicate start time, it
     * starts a new run. Example: 09:00, 10:00 and 14:00 give [[09:00,10:00],[14:00]], so
     * firstLabel spans 09:00 to 10:00, secondLabel comes from 14:00, and the flag is false. An
     * empty selection builds firstLabel from 0L.
     */
    internal fun prepareTimeRangeLabel(): Triple<String, String, Boolean> {
        // group the selected timeslots into runs of consecutive hours
        val ret =
            viewModel.selectedTimeslots.map { it.value }
                .takeIf { it.isNotEmpty() }?.sortedBy { it.startTime }?.run {
                    mutableListOf(mutableListOf<Timeslot>().also { group -> group.add(get(0)) }).also {
                        for (i in 1 until size) {
                            val currentTime = get(i).startTime
                            val previousTime = get(i - 1).startTime
                            val nextHourOfPrevious = Calendar.getInstance().apply {
                                timeInMillis = previousTime
                                add(Calendar.HOUR_OF_DAY, 1)
                            }
                            if (nextHourOfPrevious.timeInMillis == currentTime) {
                                it.last().add(get(i))
                            } else {
                                it.add(mutableListOf(get(i)))
                            }
                        }
                    }
                }
                ?: emptyList()

        val firstWeek = ret.firstOrNull()?.firstOrNull()?.startTime ?: 0L
        val altfirstWeek = ret.firstOrNull()?.lastOrNull()?.startTime ?: 0L
        // Uses the first part of ddmmPair for the run's first slot and the second part for its
        // last slot.
        val firstLabel =
            "${UiUtils.ddmmPair(firstWeek, true).first} - ${UiUtils.ddmmPair(altfirstWeek, true).second}"

        val secondLabel = if (!ret.getOrNull(1).isNullOrEmpty()) {
            val secondWeek = ret[1].firstOrNull()?.startTime ?: 0L
            val altsecondWeek = ret[1].lastOrNull()?.startTime ?: 0L
            "${UiUtils.ddmmPair(secondWeek, true).first} - ${UiUtils.ddmmPair(altsecondWeek, true).second}"
        } else {
            ""
        }

        // True only when there are three or more runs.
        return Triple(firstLabel, secondLabel, ret.size > 2)
    }

    private fun refreshSlotsState() {
        val vm = viewModel
        // update swaps the flow value atomically, replacing the timeslots with the copy returned
        // by copyClickedTimeslots.
        vm.timeslots.update { vm.resetClickedTimeslot.copyClickedTimeslots(it) }
    }

    /**
     * Used by the cancel button and by the recurring-deletion path once no dialogs remain.
     */
    internal fun clearSelection() {
        viewModel.selectedTimeslots.clear()
        refreshSlotsState()
        viewModel.slotClickSelectedStatus = SlotClickSelectedStatus.NONE
        binding.bottomActionBar.visibility = View.GONE
    }

    /** Runs block with both switches ignoring taps, so that a second tap can't start another change meanwhile. */
    internal suspend fun withLoadingState(block: suspend () -> Unit) {
        binding.checkbox24h.suppressListener = true
        binding.checkboxTrial.suppressListener = true
        // The finally block re-enables both switches even when block throws or the coroutine is
        // cancelled.
        try {
            block()
        } finally {
            binding.checkbox24h.suppressListener = false
            binding.checkboxTrial.suppressListener = false
        }
    }

    internal fun updateMonthTitle(timeInMillis: Long) {
        // Uses Locale.ENGLISH so the full month name and four-digit year do not follow the device
        // language.
        binding.time.text =
            SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(Date(timeInMillis))
    }

    internal fun updateTimeslot() {
        // Nothing is refetched until some timeslots have loaded.
        if (viewModel.timeslotsFlow.value.isEmpty()) {
            return
        }
        viewModel.run {
            // Starting from the first visible day keeps the refetch on the week the user has
            // scrolled to.
            val day = binding.schedule.getFirstVisibleDayTimestamp()
            lifecycleScope.launch {
                // the days the schedule shows: a week
                fetchTimeSlotData(day, 7L)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> clearSelection()
            R.id.btn_confirm -> {
                // Confirm does nothing while no slot is selected.
                if (viewModel.selectedTimeslots.isEmpty()) {
                    return
                }
                lifecycleScope.launch {
                    checkTimeslotOperation {
                        handleSlotClick()
                    }
                }
            }
        }
    }

    /**
     * A nonzero state ends silently, and an allowed operation runs function at once. Otherwise the
     * server's message is shown, and declining ends the call. With exactly one booking request id,
     * that request page opens; with null, zero or several ids, the classes deep link opens with
     * targetRoute=requests.
     */
    private suspend fun checkTimeslotOperation(function: suspend () -> Unit) {
        val data = viewModel.checkTimeslotOperation()
        if (data.state != 0) {
            return
        }

        val operation = data.data
        if (operation?.operationAllow == true) {
            function()
            return
        }

        val result =
            showAlertDialog(
                requireActivity(),
                message = operation?.message.orEmpty(),
                okText = getString(R.string.app_check_time_slot_operation_go),
                cancelText = getString(R.string.app_check_time_slot_operation_not_now)
            )
        if (!result) {
            return
        }
        val ids = operation?.bookingRequestIds
        if (ids != null && ids.size == 1) {
            RequestNavigator.navigateToRequestPage(ids[0].toString())
            return
        }
        val uri =
            Uri.parse("epoch://www.tutorapp.example/home/classes")
                .buildUpon()
                .appendQueryParameter("targetRoute", "requests")
        UrlRouter.openUrl(requireContext(), uri.build().toString(), "")
    }

    /**
     * Opens one close dialog per item, and each dialog's action and cancel handlers share the same
     * continuation. The run branch is reached only when the list is null or empty, because forEach
     * returns a non-null Unit. In that case the selection is cleared, the week is refetched and
     * the caller's continuation resumes.
     */
    private fun showDeleteRecurringAlerts(
        ex: CancellableContinuation<Unit>,
        showBookingClasses: List<RecurringTimeslotPreview>?,
        options: List<Options>?
    ) {
        showBookingClasses?.takeIf { it.isNotEmpty() }?.forEach { item ->
            val dialog =
                RecurringTimeslotCloseDialog(
                    item.deleteRecurringAlert,
                    item,
                    options,
                    DeleteBookedSlotsAction(this, listOf(item), ex),
                    DeleteBookedSlotsCancel(this, ex)
                )
            Reporter.showDialog(dialog, requireActivity())
        } ?: run {
            clearSelection()
            updateTimeslot()
            ex.resume(Unit)
        }
    }

    /**
     * For each selected key, the body pairs the key's toDayOfWeek value with its time of day in
     * 12-hour "hh:mm a" form under Locale.ROOT. For example, a slot starting at 14:00 gives "02:00
     * PM".
     */
    internal suspend fun deleteRecurringClassTimes() {
        showLoadingDialog(ProgressDialog::class.java)

        val slots = viewModel.selectedTimeslots.map {
            val hours = it.key.toDayOfWeek()
            val minutes = Date(it.key).let { date ->
                Calendar.getInstance().apply {
                    time = date
                    add(Calendar.HOUR_OF_DAY, 0)
                }
            }.time.let { date ->
                SimpleDateFormat("hh:mm a", Locale.ROOT).format(date)
            }
            DeleteRecurringClassTimePreviewBody(hours, minutes)
        }
        val result = viewModel.deleteRecurringClassTimesPreview(slots)
        // The progress dialog is dismissed before the state is checked, so a failed preview does
        // not leave it showing.
        dismissLoadingDialog(ProgressDialog::class.java)
        if (result.state != 0) {
            return
        }
        // Recurring times with no booked classrooms go in the first list, and those with booked
        // classrooms go in the second.
        val showBookingClasses =
            result.data?.recurringTimes?.filter { it.bookedPreviewClassrooms.isNullOrEmpty() }

        val cancelableRecurringTimes =
            (result.data?.recurringTimes?.filter { !it.bookedPreviewClassrooms.isNullOrEmpty() })

        // Launched as a separate coroutine, so this function returns without waiting for the
        // confirmation flow.
        lifecycleScope.launch {
            confirmDeleteRecurringClassTimes(showBookingClasses, result, cancelableRecurringTimes)
        }
    }

    companion object {
        /** DialogClickListener2's handler for this fragment's views: the fragment's own onClick. */
        @JvmStatic
        fun handleViewClick(fragment: HomeTimeSlotsFragment, view: View) = fragment.onClick(view)

        /** Asks how to delete the booked recurring times (one dialog each); none left ends the deletion. */
        @JvmStatic
        fun deleteRecurringBookedClassTimes(
            fragment: HomeTimeSlotsFragment,
            continuation: CancellableContinuation<Unit>,
            bookedSlots: List<RecurringTimeslotPreview>?,
            options: List<Options>?
        ) = fragment.showDeleteRecurringAlerts(continuation, bookedSlots, options)
    }
}
