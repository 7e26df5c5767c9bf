/*
 * Shows a confirm-style alert with up to two buttons, built on CommonAlertDialog. The caller sets
 * the public fields (title, message, button texts, colours, countdown) before showing it, and
 * initViews copies them onto the binding. That binding is created in createContentView, so that
 * call has to come first. When countingDown is set, the positive button starts disabled and a
 * coroutine turns it back on after countDownSeconds; onDestroy cancels that coroutine. Button
 * clicks go through the overridden click hooks to the two callbacks.
 */
package com.elvilia.tutor.home.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.databinding.CancelDialogAlertBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CommonAlertDialog
import unnamed.CountDownRunnable
import unnamed.DimenResources
import unnamed.DimensionUtil
import unnamed.ViewVisibility

class CancelAlertDialog : CommonAlertDialog() {

    @JvmField
    var title: String? = null
    @JvmField
    var message: SpannableStringBuilder? = null
    lateinit var binding: CancelDialogAlertBinding
    @JvmField
    var positiveText: String? = null
    var cancelCallback: (() -> Unit)? = null
    var confirmCallback: ((String) -> Unit)? = null
    @JvmField
    var negativeText: String? = null
    /**
     * Keeps the pending re-enable coroutine so that a repeated initViews or onDestroy can cancel
     * it.
     */
    private var countDownJob: Job? = null
    var positiveTextColor = R.color.epoch_color_06
    var countingDown: Boolean = false
    var countDownSeconds: Int = 3
    var messageGravity = Gravity.CENTER
    override fun getPositiveText(): String? {
        return positiveText
    }

    override fun getNegativeText(): String? {
        return negativeText
    }

    override fun getTitle(): String? {
        return title
    }

    override fun createContentView(inflater: LayoutInflater, layoutId: Int): View {
        binding = CancelDialogAlertBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initViews(dialog: Dialog) {
        // The window is made transparent and full-screen so that dialogRoot covers the whole
        // screen, and a tap anywhere outside the container cancels the dialog.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        }
        binding.dialogRoot.setOnClickListener { dialog.cancel() }
        // Setting any click listener, even null, makes the container clickable, so taps inside it
        // are used up and never reach dialogRoot's cancel.
        binding.ytkfdialogContainer.setOnClickListener(
            null
        )

        title?.run {
            binding.ytkfdialogTitle.text = this
            ViewVisibility.visible(binding.ytkfdialogTitle)
        } ?: run {
            ViewVisibility.gone(binding.ytkfdialogTitle)
        }
        // Hidden first, so the description shows only when the message branch below makes it
        // visible.
        ViewVisibility.gone(binding.ytkfdialogDesc)
        message?.run {
            DimensionUtil.setTextSizeRes(binding.ytkfdialogDesc, DimenResources.text_16)
            binding.ytkfdialogDesc.movementMethod = ScrollingMovementMethod.getInstance()
            binding.ytkfdialogDesc.text = this
            binding.ytkfdialogDesc.gravity = messageGravity
            ViewVisibility.visible(binding.ytkfdialogDesc)
        } ?: run {
            ViewVisibility.gone(binding.ytkfdialogDesc)
        }

        // The divider appears only when both buttons are visible, that is when both texts are
        // non-empty.
        binding.dividerMiddle.visibility =
            if (!positiveText.isNullOrEmpty() && !negativeText.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.btnPositive.visibility =
            if (!positiveText.isNullOrEmpty()) View.VISIBLE else View.GONE

        binding.btnNegative.visibility =
            if (!negativeText.isNullOrEmpty()) View.VISIBLE else View.GONE

        // A button standing alone gets the full-width selector, and a pair gets left and right
        // halves: with positiveText "OK" and negativeText null, the positive button takes the
        // plain selector and the negative one is gone.
        if (positiveText.isNullOrEmpty()) {
            binding.btnNegative.setBackgroundResource(R.drawable.selector_common_dialog_btn)
        } else {
            binding.btnNegative.setBackgroundResource(R.drawable.selector_common_dialog_btn_left)
        }

        if (negativeText.isNullOrEmpty()) {
            binding.btnPositive.setBackgroundResource(R.drawable.selector_common_dialog_btn)
        } else {
            binding.btnPositive.setBackgroundResource(R.drawable.selector_common_dialog_btn_right)
        }

        // Falls back to the library colour when the app colour can't be resolved
        binding.btnNegative.setTextColor(
            runCatching {
                getResources().getColor(R.color.epoch_color_01_80a)
            }.getOrDefault(getResources().getColor(R.color.epoch_color_01_80a))
        )

        // If positiveTextColor does not resolve, getColor throws and the theme colour is used
        // instead.
        binding.btnPositive.setTextColor(
            runCatching {
                getResources().getColor(positiveTextColor)
            }.getOrDefault(getResources().getColor(R.color.epoch_theme_color))
        )

        // The old job is cancelled first, so running initViews again never leaves two timers that
        // re-enable the button.
        if (countingDown) {
            setPositiveEnabled(false)
            countDownJob?.cancel()
            binding.btnPositive.post(
                CountDownRunnable(
                    this,
                    2
                )
            )
            // countDownSeconds * 1000L is a Long, so the default 3 gives a 3000 ms delay; the Main
            // dispatcher keeps the view update on the UI thread.
            countDownJob = lifecycleScope.launch(Dispatchers.Main) {
                delay(countDownSeconds * 1000L)
                setPositiveEnabled(true)
            }
        } else {
            // This also applies positiveTextColor through setPositiveEnabled, replacing the colour
            // set just above.
            setPositiveEnabled(true)
        }

    }

    // The callers pair positiveText (the button the countdown locks) with cancelCallback, the
    // action the dialog confirms, and negativeText with confirmCallback.
    override fun onPositiveClick() {
        super.onPositiveClick()
        cancelCallback?.invoke()
    }

    override fun onNegativeClick() {
        super.onNegativeClick()
        // Passes the negative button's text, or an empty string when it is null.
        confirmCallback?.invoke(negativeText ?: "")
    }

    override fun isCancelableArg(): Boolean {
        return true
    }

    override fun getNegativeTextColorRes(): Int {
        return R.color.epoch_color_01_80a
    }


    override fun getPositiveTextColorRes(): Int {
        return positiveTextColor
    }

    override fun getDescGravity(): Int {
        return messageGravity
    }

    /**
     * Needs binding to be initialised. Enabled uses positiveTextColor, and disabled uses the faded
     * colour.
     */
    fun setPositiveEnabled(enabled: Boolean) {
        binding.btnPositive.setEnabled(enabled)
        if (enabled) {
            binding.btnPositive.setTextColor(getResources().getColor(positiveTextColor))
        } else {
            binding.btnPositive.setTextColor(getResources().getColor(R.color.epoch_color_01_15a))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending re-enable from touching the views after the dialog is destroyed.
        countDownJob?.cancel()
    }

}
