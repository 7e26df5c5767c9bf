/*
 * Lets the user pick a reason for moving a class to a new time, then confirm and send the
 * reschedule request. onCreate wires view-model LiveData to observers, feeds typed text and dialog
 * picks back into the view model, and starts the preview load through the state layout.
 * onSubmitClick first fetches confirmation info for the classroom, shows it in a confirmation
 * dialog, and only that dialog's callback sends the request. On success it posts a
 * RescheduleClassEvent and goes to the home feed with a result bundle; on failure it shows a toast
 * and logs the outcome.
 */
package com.elvilia.tutor.home.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.core.widget.doAfterTextChanged
import android.view.Gravity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvilia.tutor.R
import com.elvilia.tutor.common.base.dismissDialogForJava
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.commondata.Result
import com.elvilia.tutor.commondata.home.bus.RescheduleClassEvent
import com.elvilia.tutor.commondata.home.reschedule.RescheduleReason
import com.elvilia.tutor.commondata.home.reschedule.SendRescheduleRequestBody
import com.elvilia.tutor.commondata.home.reschedule.SendRescheduleRequestResult
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import com.elvilia.tutor.commonui.navibar.EpochToolbar
import com.elvilia.tutor.commonui.view.FontTextView
import com.elvilia.tutor.databinding.ActivityClassChooseReasonBinding
import com.elvilia.tutor.home.api.ClassRescheduleApi
import com.elvilia.tutor.home.api.NewLessonManagementApi
import com.elvilia.tutor.home.dialog.CancelAlertDialog
import com.elvilia.tutor.home.dialog.RescheduleChooseReasonDialog
import com.elvilia.tutor.home.dialog.RescheduleRequestSubmitExtra
import com.elvilia.tutor.home.viewmodel.ClassRescheduleChooseReasonViewModel
import com.zensazo.android.common.network.exception.HttpStatusException
import com.elvilia.tutor.util.showToastDefault
import com.elvilia.tutor.util.showToastRes
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.AnalyticsTracker
import unnamed.AppUtils
import unnamed.StringUtils2
import unnamed.ChooseReasonObserver
import unnamed.LoadingDialogFragment
import unnamed.PreviewResultObserver
import unnamed.ReasonLengthObserver
import unnamed.RemindersObserver
import unnamed.ResultCodeObserver
import unnamed.SelectedReasonObserver
import unnamed.StateChangedHandler
import unnamed.applyRoundedBackground
import unnamed.await
import unnamed.navigateToHomeFeed
import unnamed.setOnSafeClick
import unnamed.showDialog

@Route(path = "/class/chooseReason")
class ClassChooseReasonActivity : EpochBaseActivity() {

    val viewModel by viewModels<ClassRescheduleChooseReasonViewModel>()

    /**
     * Null when the extra is absent. The id arrives as a string and is parsed to Long on first
     * access, so it is only read after the intent is available.
     */
    private val classroomId by lazy {
        intent.getStringExtra("classroomId")?.toLong()
    }

    /**
     * Falls back to 0 when the extra is missing; it is passed unchanged as the single requested
     * time in the send body.
     */
    private val newClassTime by lazy {
        intent.getLongExtra("newClassTime", 0L)
    }

    /**
     * Only used to tag the confirm analytics event as "1" or "0".
     */
    private val classIn24h by lazy {
        intent.getBooleanExtra("class_in_24h", false)
    }

    /**
     * Assigned at the start of onCreate. Any earlier access, including through provideToolbar,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityClassChooseReasonBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassChooseReasonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The observers are registered before the state layout calls showLoading below, so results
        // from the preview request have listeners when they arrive.
        viewModel.resultCode.observe(this, ResultCodeObserver(this))
        viewModel.reminders.observe(this, RemindersObserver(this))
        viewModel.selectedReason.observe(this, SelectedReasonObserver(this))
        viewModel.reasonText.observe(this, ReasonLengthObserver(this))
        viewModel.submitEnabled.observe(this, ChooseReasonObserver(this))
        viewModel.previewResult.observe(this, PreviewResultObserver(this))
        binding.rescheduleInformationContainer.applyRoundedBackground(
            cornerRadiusDp = 8f,
            backgroundColorResId = R.color.epoch_color_17,
            strokeColorResId = R.color.epoch_color_11
        )
        binding.btSubmit.setOnClickListener { onSubmitClick() }
        binding.chooseReasonContainer.applyRoundedBackground(
            cornerRadiusDp = 8f,
            backgroundColorResId = R.color.spinner_item_bg,
            strokeColorResId = R.color.epoch_color_05
        )
        // Every edit, including clearing the field, writes the current text (or null) into
        // reasonText. isReasonValid and the outgoing RescheduleReason both read that value.
        binding.inputOtherDesc.doAfterTextChanged { viewModel.reasonText.value = it?.toString() }
        binding.chooseReasonContainer.setOnSafeClick {
            AnalyticsTracker.trackEvent("/click/TutorClassRoom/RescheduleInformationPageOption", 20991L)
            // showDialogForJava can return null, and the null check below allows for that; in that
            // case no reasons are set and no listener is attached.
            val dialog = supportFragmentManager.showDialogForJava(
                RescheduleChooseReasonDialog::class.java,
                this,
                RescheduleChooseReasonDialog::class.java.simpleName,
                false,
                null,
                null
            )
            if (dialog != null) {
                // Falls back to an empty list if the reasons have not loaded yet.
                dialog.setReasons(viewModel.reasons.value ?: listOf())
                // Compares the reason values and posts only when they differ, so tapping the
                // current choice again does not emit to SelectedReasonObserver.
                dialog.reasonListener = { reason ->
                    if (reason.value != viewModel.selectedReason.value?.value) {
                        viewModel.selectedReason.postValue(reason)
                    }
                }
            }
        }
        // onLoading registers the block that requests the preview for this classroom and time.
        // showLoading is called last, after the empty and loading handlers and the retry id are
        // set.
        binding.state.apply {
            setStateChangedHandler(StateChangedHandler())
            setRetryId(R.id.tvErrorRefresh)
            onEmpty {
                findViewById<FontTextView>(R.id.tvEmpty)?.text = getString(R.string.course_cancelled)
            }
            onLoading {
                viewModel.reschedulePreview(classroomId, newClassTime)
            }
            showLoading()
        }
        AnalyticsTracker.trackEvent("/event/TutorClassRoom/RescheduleInformationPageShow", 20990L)
    }

    /**
     * Runs in two network stages. Stage one fetches confirmation info and shows it in a dialog;
     * stage two runs in that dialog's cancelCallback and sends the request. Each stage checks the
     * network and wraps its call in the loading dialog.
     */
    private fun onSubmitClick() {
        AnalyticsTracker.trackEvent("/click/classOperation/rescheduleSubmit", 28932L, "classroomId" to classroomId)
        if (!StringUtils2.isNetworkAvailable()) {
            showToastDefault(AppUtils.getAppContext().resources.getString(R.string.network_no))
            return
        }
        supportFragmentManager.showDialogForJava(
            LoadingDialogFragment::class.java,
            this,
            LoadingDialogFragment::class.java.simpleName,
            false,
            null,
            null
        )
        // The async block is awaited at once, so the steps run one after another on the main
        // dispatcher. The loading dialog is dismissed whatever the result.
        lifecycleScope.launch(Dispatchers.Main) {
            val confirmDeferred = async {
                val roomId = classroomId
                // Only null and -1 are rejected here. An id such as 0 still fetches confirmation
                // info and is turned away later by the stricter roomId <= 0 check before sending.
                if (roomId == null || roomId == -1L) {
                    // -1 signals a missing classroom id to the observers
                    viewModel.resultCode.value = -1
                    return@async null
                }
                ClassRescheduleApi
                    .fetchClassRescheduleConfirmInfo(roomId)
                    .await()
            }
            // Is null when the id check failed. when(null) matches neither branch, so nothing else
            // happens apart from the resultCode update.
            val confirmResult = confirmDeferred.await()
            supportFragmentManager.dismissDialogForJava(
                LoadingDialogFragment::class.java,
                this@ClassChooseReasonActivity,
                LoadingDialogFragment::class.java.simpleName,
                false
            )
            when (confirmResult?.state) {
                0 -> {
                    // A successful state with no data ends the coroutine silently.
                    val confirmInfo = confirmResult?.data ?: return@launch
                    AnalyticsTracker.trackEvent(
                        "/event/TutorClassRoom/RescheduleInformationPageConfirm", 20993L,
                        "is_24H" to if (classIn24h) "1" else "0",
                        "credits" to confirmInfo.deduction
                    )
                    lifecycleScope.launch(Dispatchers.Main) {
                        val title = resources.getString(R.string.reschedule_confirm_title)
                        // Message is null when the server gives no confirmInfo text; otherwise it
                        // is built into a span by AppUtils.buildMessageSpan.
                        val content = confirmInfo.confirmInfo?.let { SpannableStringBuilder(AppUtils.buildMessageSpan(it)) }
                        val cancelLabel = resources.getString(R.string.confirm)
                        val confirmLabel = resources.getString(R.string.back)
                        val dialog = CancelAlertDialog()
                        dialog.title = title
                        dialog.message = content
                        // The positive button shows the "confirm" string and the negative one
                        // shows "back", despite the local variable names.
                        dialog.positiveText = cancelLabel
                        dialog.negativeText = confirmLabel
                        // The actual submission is attached here, not to confirmCallback, which is
                        // set to null below. The network is checked again because time may pass
                        // while the dialog is open.
                        dialog.cancelCallback = {
                            if (!StringUtils2.isNetworkAvailable()) {
                                showToastDefault(AppUtils.getAppContext().resources.getString(R.string.network_no))
                            } else {
                                supportFragmentManager.showDialogForJava(
                                    LoadingDialogFragment::class.java,
                                    this@ClassChooseReasonActivity,
                                    LoadingDialogFragment::class.java.simpleName,
                                    false,
                                    null,
                                    null
                                )
                                lifecycleScope.launch {
                                    // With no selected reason, the value falls back to 0. The
                                    // typed description is sent only when the chosen reason has
                                    // needOtherDesc == true; otherwise it is null, even if text
                                    // was typed.
                                    val reason = RescheduleReason(
                                        viewModel.selectedReason.value?.value ?: 0,
                                        if (viewModel.selectedReason.value?.needOtherDesc == true) {
                                            viewModel.reasonText.value
                                        } else {
                                            null
                                        }
                                    )
                                    val roomId = classroomId
                                    val classTime = newClassTime
                                    // Any id of 0 or below becomes an error Result with no
                                    // exception, so it takes the failure branch and logs "null" as
                                    // failReason.
                                    val sendResult = if (roomId == null || roomId <= 0) {
                                        Result.error<SendRescheduleRequestResult>(null)
                                    } else {
                                        NewLessonManagementApi
                                            .sendRescheduleRequest2(
                                                SendRescheduleRequestBody(
                                                    roomId,
                                                    longArrayOf(classTime),
                                                    reason
                                                )
                                            )
                                            .await()
                                    }
                                    supportFragmentManager.dismissDialogForJava(
                                        LoadingDialogFragment::class.java,
                                        this@ClassChooseReasonActivity,
                                        LoadingDialogFragment::class.java.simpleName,
                                        false
                                    )
                                    val rescheduleResult = sendResult.data
                                    // Both a state of 0 and non-null data are needed. A success
                                    // state with no body is treated as a failure.
                                    if (sendResult.state == 0 && rescheduleResult != null) {
                                        EventBus.getDefault().post(RescheduleClassEvent())
                                        val bundle = Bundle().apply {
                                            putBoolean(
                                                "reschedule_request_submit",
                                                true
                                            )
                                            // Each field of the extra may be null, because every
                                            // link in the booking chain is read with safe calls.
                                            putParcelable(
                                                "reschedule_request_submit_extra",
                                                RescheduleRequestSubmitExtra(
                                                    rescheduleResult.bookingRequestDetail?.bookingRequest?.teacherInfo?.avatar,
                                                    rescheduleResult.bookingRequestDetail?.bookingRequest?.studentInfo?.avatar,
                                                    rescheduleResult.chatGroupName,
                                                )
                                            )
                                        }
                                        this@ClassChooseReasonActivity.navigateToHomeFeed(
                                            bundle = bundle,
                                        )
                                        AnalyticsTracker.trackEvent(
                                            "/event/classOperation/rescheduleConfirm", 28781L,
                                            "classroomId" to classroomId,
                                            "result" to 1
                                        )
                                    } else {
                                        showToastRes(R.string.reschedule_request_submit_fail_msg)
                                        AnalyticsTracker.trackEvent(
                                            "/event/classOperation/rescheduleConfirm", 28781L,
                                            "classroomId" to classroomId,
                                            "result" to 0,
                                            "failReason" to sendResult.exception.toString()
                                        )
                                    }
                                }
                            }
                        }
                        dialog.confirmCallback = null
                        dialog.positiveTextColor = R.color.epoch_color_06
                        dialog.messageGravity = Gravity.START
                        dialog.countingDown = true
                        dialog.showDialog(this@ClassChooseReasonActivity)
                    }
                }
                -1 -> {
                    // An HTTP status error closes the activity after a toast. A timeout only shows
                    // a toast, so the user can try again. Other exception types leave the screen
                    // as it is, with no message.
                    when (val exception = confirmResult?.exception) {
                        is HttpStatusException -> {
                            showToastDefault(resources.getString(R.string.cancel_cannot))
                            finish()
                        }
                        is TimeoutException -> {
                            showToastDefault(AppUtils.getAppContext().resources.getString(R.string.network_timeout))
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false when no reason is selected. Only an explicit needOtherDesc == false skips the
     * text check; otherwise the text must have length > 0. For example, a reason needing a
     * description with text "" gives false, and "   " gives true, since whitespace is not trimmed.
     */
    fun isReasonValid(): Boolean {
        val selectedReason = viewModel.selectedReason.value ?: return false
        return if (selectedReason.needOtherDesc == false) {
            true
        } else {
            (viewModel.reasonText.value?.length ?: 0) > 0
        }
    }

    /**
     * Keeps background, text colour and isEnabled in step, so a disabled button also looks
     * disabled. If the view has no resources, the colour change is skipped but the other two still
     * apply.
     */
    fun setSubmitButtonState(enabled: Boolean) {
        if (enabled) {
            binding.btSubmit.setBackgroundResource(R.drawable.bg_join_class_enable)
            binding.btSubmit.context?.resources?.let {
                binding.btSubmit.setTextColor(it.getColor(R.color.global_white))
            }
            binding.btSubmit.isEnabled = true
        } else {
            binding.btSubmit.setBackgroundResource(R.drawable.bg_join_class_disable)
            binding.btSubmit.context?.resources?.let {
                binding.btSubmit.setTextColor(it.getColor(R.color.epoch_color_01_15a))
            }
            binding.btSubmit.isEnabled = false
        }
    }

    /**
     * Depends on binding, so it is only valid after onCreate has inflated the layout.
     */
    override fun provideToolbar(): EpochToolbar {
        return binding.titleBar
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun provideRoutePath(): String {
        return "/class/chooseReason"
    }
}
