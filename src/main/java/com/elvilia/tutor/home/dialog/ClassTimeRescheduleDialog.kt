/*
 * Bottom-anchored dialog where the user picks reschedule (0) or cancel (1) and then presses Next;
 * selectedOption holds the choice and is -1 until a row is tapped. Tapping a row reports the
 * position to listener and restyles both rows and the Next button through updateSelection. Next
 * branches on selectedOption: reschedule only notifies, cancel notifies and dismisses, and no
 * choice shows a toast that is suppressed if the same text appeared within 3 seconds. An optional
 * banner comes from arguments. EventBus registration spans onCreate to onDestroy, and a
 * RescheduleClassEvent closes the dialog.
 */
package com.elvilia.tutor.home.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible

import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.bus.RescheduleClassEvent
import com.elvilia.tutor.databinding.DialogClassTimeRescheduleBinding

import com.bramenia.android.common.configuration.Config

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.AnalyticsTracker
import unnamed.ApplicationHolder
import unnamed.BaseDialogFragment
import unnamed.StringResources
import unnamed.ToastHistory
import unnamed.ToastUtils
import unnamed.applyRoundedBackground
import unnamed.setOnSafeClick

@StabilityInferred(parameters = 0)
class ClassTimeRescheduleDialog : BaseDialogFragment() {
    companion object {
        private const val ARG_BANNER_INFO = "args_banner_info"
    }

    interface Listener {
        fun onRescheduleSelected()
        fun onCancelSelected()
        fun onSelectionChanged(position: Int)
    }

    private lateinit var binding: DialogClassTimeRescheduleBinding
    /**
     * -1 means nothing chosen, 0 means reschedule and 1 means cancel.
     */
    private var selectedOption = -1
    var listener: Listener? = null
    /**
     * Read from arguments once; null when there are no arguments or no banner key, which hides the
     * banner container.
     */
    private val bannerInfo: CharSequence? by lazy {
        arguments?.getCharSequence(ARG_BANNER_INFO)
    }

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        AnalyticsTracker.logEvent("/event/TutorClassRoom/ShowReschedulePopupShow", 20981L)
        binding = DialogClassTimeRescheduleBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireActivity(), R.style.LoginDialog_Theme_Dialog)
        dialog.setContentView(binding.root)
        return dialog
    }

    /**
     * Uses binding, so it depends on createDialog having inflated it first.
     */
    override fun configureDialog(dialog: Dialog) {
        // Outside taps are ignored, but the back key still cancels.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.window?.let { window ->
            val attributes = window.attributes
            attributes.gravity = Gravity.BOTTOM
            window.attributes = attributes
        }
        binding.classIn24hContainer.isVisible = bannerInfo != null
        binding.classIn24hContainer.applyRoundedBackground(
            cornerRadiusDp = 8f,
            backgroundColorResId = R.color.reschedule_tip_bg
        )
        binding.tvRescheduleBanner.text = bannerInfo

        binding.ivClose.setOnSafeClick { dismissAllowingStateLoss() }

        // Starts with the same unselected stroke that updateSelection applies when this row is not
        // chosen.
        binding.rescheduleCheckContainer.applyRoundedBackground(
            cornerRadiusDp = 12f,
            backgroundColorResId = R.color.white,
            strokeColorResId = R.color.epoch_color_05
        )
        binding.rescheduleCheckContainer.setOnClickListener {
            selectedOption = 0
            listener?.onSelectionChanged(selectedOption)
            updateSelection()
        }
        binding.cancelCheckContainer.applyRoundedBackground(
            cornerRadiusDp = 12f,
            backgroundColorResId = R.color.white,
            strokeColorResId = R.color.epoch_color_05
        )
        binding.cancelCheckContainer.setOnClickListener {
            selectedOption = 1
            listener?.onSelectionChanged(selectedOption)
            updateSelection()
        }

        binding.btnNext.setOnSafeClick {
            when (selectedOption) {
                0 -> {
                    AnalyticsTracker.logEvent(
                        "/click/TutorClassRoom/ShowRescheduleNextIcon",
                        20982L,
                        "type" to "1"
                    )
                    // The dialog stays open on this branch; it closes through the close icon, the
                    // back key or a RescheduleClassEvent.
                    listener?.onRescheduleSelected()
                }

                1 -> {
                    AnalyticsTracker.logEvent(
                        "/click/TutorClassRoom/ShowRescheduleNextIcon",
                        20982L,
                        "type" to "0"
                    )
                    listener?.onCancelSelected()
                    dismissAllowingStateLoss()
                }

                else -> {
                    val application = ApplicationHolder.application
                    val message = StringResources.getString(R.string.please_select_which_of_the_situations)
                    if (!TextUtils.isEmpty(message) && application != null) {
                        // Maps each message to the time it was last shown.
                        val shownTimes = ToastHistory.shownTimes as HashMap<String, Long>
                        // 清除超过 3 秒的记录
                        for (key in ArrayList(shownTimes.keys)) {
                            val shownAt = shownTimes[key] as Long
                            if (System.currentTimeMillis() - shownAt > 3000L) {
                                shownTimes.remove(key)
                            }
                        }
                        // 3 秒内相同文案不重复提示
                        if (!shownTimes.containsKey(message)) {
                            try {
                                ToastUtils.show(application, message, 0)
                                // The time is recorded only after a successful show, so a failed
                                // show can be retried on the next tap.
                                shownTimes[message] = System.currentTimeMillis()
                            } catch (e: Exception) {
                                // Debug builds fail loudly. Other builds only log the error and
                                // carry on.
                                if (Config.isDebug()) {
                                    throw AssertionError("Toast Exception", e)
                                }
                                Log.e("b7", "assert failed : Toast Exception", e)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds both rows from selectedOption alone, so at most one row gets the theme stroke and
     * the selected icon.
     */
    private fun updateSelection() {
        binding.rescheduleCheckContainer.applyRoundedBackground(
            cornerRadiusDp = 12f,
            backgroundColorResId = R.color.white,
            strokeColorResId = if (selectedOption == 0) R.color.epoch_theme_color else R.color.epoch_color_05
        )
        binding.rescheduleCheckbox.setImageDrawable(
            resources.getDrawable(if (selectedOption == 0) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselect)
        )
        binding.cancelCheckContainer.applyRoundedBackground(
            cornerRadiusDp = 12f,
            backgroundColorResId = R.color.white,
            strokeColorResId = if (selectedOption == 1) R.color.epoch_theme_color else R.color.epoch_color_05
        )
        binding.cancelCheckbox.setImageDrawable(
            resources.getDrawable(if (selectedOption == 1) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselect)
        )
        // Changes only the button's look. Its click handler still runs while nothing is chosen,
        // and then shows the toast.
        val enabled = selectedOption != -1
        binding.btnNext.setBackgroundResource(if (enabled) R.drawable.bg_join_class_enable else R.drawable.bg_join_class_disable)
        binding.btnNext.context?.resources?.let { res ->
            binding.btnNext.setTextColor(
                res.getColor(if (enabled) R.color.global_white else R.color.epoch_color_01_15a)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in onDestroy so the bus drops this fragment when it is
        // destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onRescheduleClassEvent(event: RescheduleClassEvent) {
        // Skips events once the fragment is detached or already being removed, so it is not
        // dismissed twice.
        if (!isAdded || isRemoving) return
        dismissAllowingStateLoss()
    }
}
