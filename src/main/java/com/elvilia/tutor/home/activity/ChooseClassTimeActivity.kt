/*
 * Lets the user pick a new class time for a reschedule and passes it on to the reason screen.
 * Loading the allowed range starts from the state layout's loading callback. Three collector
 * classes turn view-model flows into layout state, button enabling and schedule redraws. The
 * confirm tap reads the selected start back from ChoseClassTimeVM, flags whether it falls within a
 * day of server time, navigates, and logs analytics through trackEvent.
 */
package com.elvilia.tutor.home.activity

import android.os.Bundle
import android.text.format.DateUtils
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvilia.tutor.R
import com.elvilia.tutor.common.network.storage.NetworkStore
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import com.elvilia.tutor.databinding.ActivityChooseClassTimeBinding
import com.elvilia.tutor.home.viewmodel.ChoseClassTimeVM
import com.elvilia.tutor.router.EpochRouter
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AppHolder
import unnamed.DateFormatter
import unnamed.StateChangedHandler
import unnamed.onClick

@Route(path = ChooseClassTimeActivity.ROUTE_PATH)
class ChooseClassTimeActivity : EpochBaseActivity() {

    companion object {
        const val ROUTE_PATH = "/class/chooseClassTime"
    }

    /**
     * Assigned in onCreate before any collector starts; the collectors in this package reach their
     * views through it.
     */
    lateinit var binding: ActivityChooseClassTimeBinding

    val classroomId by lazy { intent.getLongExtra("classroom_id", -1) }
    val studentId by lazy { intent.getLongExtra("student_id", -1) }

    val viewModel by viewModels<ChoseClassTimeVM>()

    override fun provideRoutePath(): String = ROUTE_PATH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppHolder.app = application
        binding = ActivityChooseClassTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.state.onLoading {
            viewModel.loadTimeRange(classroomId, studentId)
        }
        binding.state.setStateChangedHandler(StateChangedHandler())
        binding.state.setRetryId(R.id.tvErrorRefresh)
        // For example, with server time T, a slot at T+23h gives T+24h−(T+23h) = 1h ≥ 0, so
        // class_in_24h is true; a slot at T+25h gives −1h and false.
        binding.next.onClick {
            // true when the chosen time is no later than 24 hours from the server's current time
            val inTwentyFourHours = (NetworkStore.getInstance().getServerTime() + DateUtils.DAY_IN_MILLIS - viewModel.getSelectedStartTime()) >= 0
            val selectedTime = viewModel.getSelectedStartTime()
            val router = EpochRouter.getPostcard("/class/chooseReason")
            router.withString("classroomId", classroomId.toString())
            router.withLong("newClassTime", selectedTime)
            router.withBoolean("class_in_24h", inTwentyFourHours)
            router.navigate(this)

            trackEvent("/click/classOperation/rescheduleConfirmNewTime", 28780, selectedTime)
        }

        // The first two collectors run in child coroutines because repeatOnLifecycle suspends
        // until destruction, so they collect for the whole scope, while schedule invalidations are
        // collected only while the activity is at least STARTED.
        lifecycleScope.launch {
            launch {
                viewModel.uiState.collect(StateCollector(this@ChooseClassTimeActivity))
            }
            launch {
                viewModel.loading.collect(NextButtonCollector(this@ChooseClassTimeActivity))
            }
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.scheduleInvalidations.collect(ScheduleRenderCollector(this@ChooseClassTimeActivity))
            }
        }

        AnalyticsTracker.track("/event/TutorClassRoom/TimeSlotPageShow", 20988)
    }

    fun trackEvent(event: String, eventId: Long, startTime: Long) {
        val timeZone = ZoneId.systemDefault()
        // The offset is taken at startTime itself, so the daylight-saving rules for that instant
        // apply, giving for example "UTC+08:00".
        val offset = StringBuilder("UTC").append(timeZone.rules.getOffset(Instant.ofEpochMilli(startTime))).toString()
        AnalyticsTracker.track(
            event,
            eventId,
            Pair("classroomId", classroomId),
            Pair("timeslot", DateFormatter.dateTimeFormat.format(Date(startTime))),
            Pair("timeZone", offset)
        )
    }
}
