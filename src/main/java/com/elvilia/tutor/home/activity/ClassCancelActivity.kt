/*
 * Lets the user pick a reason for cancelling a class and submit the cancellation. The ViewModel's
 * LiveData drives the screen: the loading-state callback asks the ViewModel for reasons, which
 * fill a multi-type RecyclerView. Tapping a reason rebuilds a copy of the cached items and posts
 * both the chosen reason and the new list back. Submitting takes two network steps in order:
 * confirm info is fetched behind a loading dialog and shown in a confirm dialog, and only that
 * dialog's callback sends the cancel request with the selected reason and note. Success posts a
 * CancelClassEvent on EventBus and offers a follow-up dialog, while failures end in toasts.
 */
package com.elvilia.tutor.home.activity

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvilia.tutor.R
import com.elvilia.tutor.common.base.dismissDialogForJava
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.commondata.home.bus.CancelClassEvent
import com.elvilia.tutor.commondata.home.bus.RescheduleClassEvent
import com.elvilia.tutor.commondata.home.feed.Blank
import com.elvilia.tutor.commondata.home.lesson.CancelModel
import com.elvilia.tutor.commondata.home.lesson.ClassCancelReason
import com.elvilia.tutor.commondata.home.lesson.ClassCancelTitle
import com.elvilia.tutor.commondata.home.lesson.ClassOtherDesc
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import com.elvilia.tutor.commonui.navibar.EpochToolbar
import com.elvilia.tutor.commonui.view.FontTextView
import com.elvilia.tutor.databinding.ActivityClassCancelBinding
import com.elvilia.tutor.home.api.ClassCancelApi
import com.elvilia.tutor.home.dialog.CancelAlertDialog
import com.elvilia.tutor.home.holder.ClassOtherDescHolder
import com.elvilia.tutor.home.viewmodel.ClassCancelViewModel
import com.zensazo.android.common.network.exception.HttpStatusException
import com.elvilia.tutor.util.showToastDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.AnalyticsTracker
import unnamed.AppUtils
import unnamed.BlankItemBinder
import unnamed.ClassCancelReasonAdapter
import unnamed.ClassCancelReminderAdapter
import unnamed.ClassCancelTitleAdapter
import unnamed.ItemsObserver
import unnamed.LoadingDialogFragment
import unnamed.MultiTypeAdapter
import unnamed.NoteObserver
import unnamed.ReasonObserver
import unnamed.Reporter
import unnamed.StateChangedHandler
import unnamed.StateObserver
import unnamed.StringUtils2
import unnamed.TwoButtonDialog
import unnamed.UrlRouter
import unnamed.await
import java.util.concurrent.TimeoutException

/**
 * 取消上课页面
 */
@Route(path = "/class/cancel")
class ClassCancelActivity : EpochBaseActivity() {

    /**
     * Read lazily on first use. It is null when the extra is absent; otherwise the string is
     * parsed with toLong, which throws for text that is not a whole number.
     */
    private val classroomId: Long? by lazy { intent.getStringExtra("classroomId")?.toLong() }
    /**
     * Defaults to false when the extra is absent, and is read only to report the is_24H flag as
     * "1" or "0" in tracking.
     */
    private val classIn24h: Boolean by lazy { intent.getBooleanExtra("class_in_24h", false) }
    private val classTime: Long by lazy { intent.getLongExtra("class_time", 0L) }

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityClassCancelBinding
    private val viewModel by viewModels<ClassCancelViewModel>()
    val adapter = MultiTypeAdapter()
    /**
     * The same list object is given to the ViewModel as cachedCancelItems and to the adapter
     * through setItems, so both start from one reference.
     */
    val items = ArrayList<Any>()

    /**
     * With no reason selected the result is false. A reason whose needOtherDesc is exactly false
     * is enough on its own. When needOtherDesc is true or null, the note must also be non-empty: a
     * note of "" gives false and a note of "late" gives true.
     */
    fun canSubmit(): Boolean {
        return viewModel.mutableCancelReason.value?.let { reason ->
            if (reason.needOtherDesc == false) {
                true
            } else {
                viewModel.mutableCancelNote.value?.isNotEmpty() ?: false
            }
        } ?: false
    }

    //检查提交按钮的状态
    fun updateSubmitButton(enable: Boolean) {
        // Background, text colour and isEnabled are switched together so the button's look always
        // matches whether it accepts clicks. The colour is set only when the button's context is
        // non-null.
        if (enable) {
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated first because every later step reaches views through binding.
        binding = ActivityClassCancelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hands the activity's list to the ViewModel before any click handler reads
        // cachedCancelItems.
        viewModel.cachedCancelItems = items
        // Each LiveData is observed with this activity as lifecycle owner, so delivery stops once
        // the activity is destroyed.
        viewModel.mutableCancelItems.observe(this, ItemsObserver(this))
        viewModel.mutableCancelState.observe(this, StateObserver(this))
        viewModel.mutableCancelReason.observe(this, ReasonObserver(this))
        viewModel.mutableCancelNote.observe(this, NoteObserver(this))
        adapter.context = this
        // Binders are chosen by item class: a Blank, a ClassCancelTitle, any List (the reminder
        // rows), each ClassCancelReason, and the ClassOtherDesc input row.
        adapter.register(Blank::class.java, BlankItemBinder())
        adapter.register(ClassCancelTitle::class.java, ClassCancelTitleAdapter())
        adapter.register(List::class.java, ClassCancelReminderAdapter())
        val reasonAdapter = ClassCancelReasonAdapter()
        // Runs on every reason tap. The keyboard is hidden only when the tapped reason needs no
        // description, because no description row will remain to type in.
        reasonAdapter.itemClickListener = { _, reason ->
            val needHideKeyboard = reason.needOtherDesc == false
            if (needHideKeyboard) {
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(binding.root.windowToken, 0)
            }
            viewModel.apply {
                // Tapping the reason that is already selected (same value) does nothing, so the
                // list is not rebuilt.
                if (reason.value != mutableCancelReason.value?.value) {
                    // temp is a shallow copy that holds the same item objects, so setting select
                    // below also changes the objects in cachedCancelItems. Only the list
                    // structure, meaning the inserted or removed ClassOtherDesc, is new.
                    val temp = ArrayList<Any>()
                    cachedCancelItems?.let {
                        temp.addAll(it)
                    }
                    // With no cached items nothing is posted, so a tap before the reasons arrive
                    // leaves the selection unchanged.
                    if (temp.isNotEmpty()) {
                        // Every reason whose value matches the tapped one is marked selected and
                        // all others are cleared.
                        temp.forEach {
                            if (it is ClassCancelReason) {
                                if (it.value == reason.value) {
                                    it.select = true
                                } else {
                                    it.select = false
                                }
                            }
                        }
                        // A needOtherDesc of true or null adds the description row. For example,
                        // items [title, reminder, reasonA, reasonB, reasonC] give lastIndex 4, so
                        // ClassOtherDesc goes in at index 5, directly below the last reason. It is
                        // added only when none is present, so repeated taps never stack two.
                        if (reason.needOtherDesc != false) {
                            val lastIndex =
                                temp.indexOfLast { it is ClassCancelReason }
                            val desc =
                                temp.indexOfFirst { it is ClassOtherDesc }
                            if (lastIndex != -1 && desc == -1) {
                                temp.add(lastIndex + 1, ClassOtherDesc())
                            }
                        } else {
                            // An index of -1 means there is no description row. Insertion always
                            // places it after at least one reason, so its index is at least 1 and
                            // the > 0 test catches it.
                            temp.indexOfFirst { it is ClassOtherDesc }.let {
                                if (it > 0) {
                                    temp.removeAt(it)
                                }
                            }
                        }
                        // postValue delivers the values to the main thread later, so
                        // mutableCancelReason.value, and therefore canSubmit, still reflect the
                        // old reason until then.
                        mutableCancelReason.postValue(reason)
                        mutableCancelItems.postValue(temp)
                    }
                }
            }
        }
        adapter.register(ClassCancelReason::class.java, reasonAdapter)
        adapter.register(ClassOtherDesc::class.java, ClassOtherDescHolder())
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context)
            overScrollMode = View.OVER_SCROLL_NEVER
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding.recycler.adapter = adapter
        adapter.setItems(items)
        binding.state.setStateChangedHandler(StateChangedHandler())
        binding.state.setRetryViewId(R.id.tvErrorRefresh)
        // In the empty state, the empty text is replaced with the class-cancelled message.
        binding.state.setOnEmpty {
            findViewById<FontTextView>(R.id.tvEmpty)?.text = getString(R.string.course_cancelled)
        }
        // Each time the state view enters loading, reasons are requested with classroomId passed
        // as it is, possibly null.
        binding.state.setOnLoading {
            viewModel.loadCancelReasons(classroomId)
        }
        // Called after every handler is registered, so whatever state it applies finds its
        // callbacks already in place.
        binding.state.refreshState()
        // The network check comes first. When offline, only a toast is shown and no dialog or
        // request starts.
        binding.btSubmit.setOnClickListener {
            AnalyticsTracker.trackEvent("/click/classOperation/cancelSubmit", 28776L, "classroomId" to classroomId)
            if (StringUtils2.isNetworkAvailable()) {
                // The tag is reused for the dismissal below so the same dialog is found again.
                val loadingTag = LoadingDialogFragment::class.java.simpleName
                supportFragmentManager.showDialogForJava(
                    LoadingDialogFragment::class.java,
                    this,
                    loadingTag,
                    false,
                    null,
                    null,
                )
                // lifecycleScope ties the request to the activity, so it is cancelled if the
                // activity is destroyed mid-request.
                lifecycleScope.launch {
                    // async followed at once by await simply runs the fetch in sequence. A null or
                    // non-positive classroomId yields null; the dialog is then dismissed with
                    // neither branch below running, so the tap ends silently.
                    val confirmInfo = async {
                        classroomId?.let {
                            if (it > 0L) {
                                ClassCancelApi.getClassCancelConfirmInfo(it).await()
                            } else {
                                null
                            }
                        }
                    }.await()
                    // Dismissed before the result is examined, so the loading dialog closes on
                    // both success and failure.
                    supportFragmentManager.dismissDialogForJava(
                        LoadingDialogFragment::class.java,
                        this@ClassCancelActivity,
                        loadingTag,
                        false,
                    )
                    // A state of 0 means success, but nothing is shown when data is null.
                    if (confirmInfo?.state == 0) {
                        confirmInfo.data?.let { cancelConfirmInfo ->
                            this@ClassCancelActivity.launch(Dispatchers.Main) {
                                AnalyticsTracker.trackEvent(
                                    "/event/TutorClassRoom/ShowRescheduleCancelclassSecond",
                                    20985L,
                                    "is_24H" to if (classIn24h) "1" else "0",
                                    "credits" to cancelConfirmInfo.deduction,
                                )
                                val dialogTitle = getString(R.string.cancel_dialog_title)
                                // message stays null when no confirmInfo text is returned.
                                val message = cancelConfirmInfo.confirmInfo?.let { SpannableStringBuilder(AppUtils.buildMessageSpan(it)) }
                                val confirmText = getString(R.string.confirm)
                                val cancelText = getString(R.string.back)
                                val dialog = CancelAlertDialog().apply {
                                    title = dialogTitle
                                    this.message = message
                                    positiveText = confirmText
                                    negativeText = cancelText
                                    // The cancel request is sent from cancelCallback, since
                                    // confirmCallback is set to null below. The network is checked
                                    // again because time can pass between the submit tap and this
                                    // callback.
                                    cancelCallback = {
                                        if (!StringUtils2.isNetworkAvailable()) {
                                            val str = AppUtils.getAppContext().resources.getString(
                                                R.string.network_no
                                            )
                                            showToastDefault(str)
                                        } else {
                                            this@ClassCancelActivity.lifecycleScope.launch {
                                                val result = async {
                                                    // The reason value and note are read at callback
                                                    // time, falling back to 0 and an empty string. The
                                                    // third CancelModel argument is always true here.
                                                    classroomId.let {
                                                        val reason =
                                                            viewModel.mutableCancelReason.value?.value
                                                                ?: 0
                                                        val description =
                                                            viewModel.mutableCancelNote.value ?: ""
                                                        val model =
                                                            CancelModel(reason, description, true)
                                                        // An invalid classroomId sets mutableCancelState to
                                                        // -1 directly, which is allowed because
                                                        // lifecycleScope runs on the main thread. It then
                                                        // yields null, so neither result branch runs.
                                                        if (it != null && it > 0L) {
                                                            ClassCancelApi.cancelClass(it, model).await()
                                                        } else {
                                                            viewModel.mutableCancelState.value = -1
                                                            null
                                                        }
                                                    }
                                                }.await()
                                                // On success, the cancellation is posted with the
                                                // same reason and note that were sent, and then a
                                                // two-button follow-up dialog is shown.
                                                if (result?.state == 0) {
                                                    EventBus.getDefault().post(
                                                        CancelClassEvent(
                                                            classroomId,
                                                            viewModel.mutableCancelReason.value?.value
                                                                ?: 0,
                                                            viewModel.mutableCancelNote.value ?: ""
                                                        )
                                                    )
                                                    val title =
                                                        this@ClassCancelActivity.resources.getString(R.string.cancel_success_title)
                                                    val builder = SpannableStringBuilder(
                                                        this@ClassCancelActivity.resources.getString(R.string.cancel_success_dialog_message)
                                                    )
                                                    val goToBooking =
                                                        this@ClassCancelActivity.resources.getString(R.string.cancel_success_go_to_booking)
                                                    val later =
                                                        this@ClassCancelActivity.resources.getString(R.string.cancel_success_later)
                                                    // Both buttons post RescheduleClassEvent and are
                                                    // tracked with their option. Only the negative
                                                    // button finishes this activity; the positive one
                                                    // routes to the bookings page.
                                                    Reporter.showDialog(
                                                        TwoButtonDialog.newInstance(
                                                            title,
                                                            builder,
                                                            positiveButtonText = goToBooking,
                                                            positiveButtonClick = {
                                                                AnalyticsTracker.trackEvent(
                                                                    "/click/TutorClassRoom/ShowRescheduleCancelclassSecondSuccessOption",
                                                                    20986L,
                                                                    "option" to "booking_now"
                                                                )
                                                                EventBus.getDefault()
                                                                    .post(RescheduleClassEvent())
                                                                UrlRouter.openUrl(
                                                                    this@ClassCancelActivity,
                                                                    url = "epoch://www.app.example/home/bookings",
                                                                    title = ""
                                                                )
                                                            },
                                                            positiveTextColor = R.color.white,
                                                            negativeText = later,
                                                            negativeButtonClick = {
                                                                AnalyticsTracker.trackEvent(
                                                                    "/click/TutorClassRoom/ShowRescheduleCancelclassSecondSuccessOption",
                                                                    20986L,
                                                                    "option" to "later"
                                                                )
                                                                EventBus.getDefault()
                                                                    .post(RescheduleClassEvent())
                                                                this@ClassCancelActivity.finish()
                                                            },
                                                            negativeTextColor = R.color.epoch_color_01_80a
                                                        ),
                                                        this@ClassCancelActivity
                                                    )
                                                    // Recorded with result 1 right after the follow-up
                                                    // dialog is shown.
                                                    AnalyticsTracker.trackEvent(
                                                        "/event/classOperation/cancelConfirm",
                                                        28777L,
                                                        "classroomId" to classroomId,
                                                        "result" to 1
                                                    )
                                                } else if (result?.state == -1) {
                                                    // HTTP status errors and timeouts get different
                                                    // toasts. Any other exception shows nothing but is
                                                    // still reported below through failReason. Unlike
                                                    // the confirm-info failure, the page stays open
                                                    // here.
                                                    when (val exception = result.exception) {
                                                        is HttpStatusException -> {
                                                            val str =
                                                                this@ClassCancelActivity.resources.getString(R.string.cancel_cannot)
                                                            showToastDefault(str)
                                                        }
                                                        is TimeoutException -> {
                                                            val str = AppUtils.getAppContext().resources.getString(
                                                                R.string.network_timeout
                                                            )
                                                            showToastDefault(str)
                                                        }
                                                    }
                                                    // Recorded with result 0 and the exception's text,
                                                    // which is "null" when there is no exception.
                                                    AnalyticsTracker.trackEvent(
                                                        "/event/classOperation/cancelConfirm",
                                                        28777L,
                                                        "classroomId" to classroomId,
                                                        "result" to 0,
                                                        "failReason" to "${result.exception}"
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    confirmCallback = null
                                    positiveTextColor = R.color.epoch_color_06
                                    messageGravity = Gravity.CENTER
                                    countingDown = true
                                }
                                Reporter.showDialog(dialog, this@ClassCancelActivity)
                                AnalyticsTracker.trackEvent(
                                    "/event/LessonManagePage/canceldoublecheckPopup",
                                    15661L,
                                    "classroomid" to classroomId
                                )
                            }
                        }
                    } else if (confirmInfo?.state == -1) {
                        // An HTTP status error while fetching confirm info closes the page after
                        // the toast. A timeout only shows a toast, so the user can tap submit
                        // again. Other exceptions cause no visible reaction.
                        when (val exception = confirmInfo.exception) {
                            is HttpStatusException -> {
                                val str = resources.getString(R.string.cancel_cannot)
                                showToastDefault(str)
                                finish()
                            }
                            is TimeoutException -> {
                                val str = AppUtils.getAppContext().resources.getString(R.string.network_timeout)
                                showToastDefault(str)
                            }
                        }
                    }
                }

            } else {
                val str = AppUtils.getAppContext().resources.getString(R.string.network_no)
                showToastDefault(str)
            }
        }
        // Tracked once per onCreate, so it fires again whenever the activity is recreated.
        AnalyticsTracker.trackEvent("/event/TutorClassRoom/ShowRescheduleCancelclass", 20983L)
    }

    /**
     * binding is set in onCreate, so the toolbar is only available after that.
     */
    override fun provideToolbar(): EpochToolbar {
        return binding.titleBar
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun provideRoutePath(): String {
        return "/class/cancel"
    }
}
