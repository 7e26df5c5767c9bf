/*
 * Builds a full-screen alert dialog whose title, description, button colours and description
 * alignment come from overridable getters, so a subclass customises it by overriding rather than
 * by passing views. createContentView inflates the view binding and initViews then fills it in, so
 * initViews needs createContentView to have run first. A null title or description hides its view,
 * and a null or empty button text hides that button, with the divider and the other button's
 * background chosen to match. A negative click sends a synchronous local broadcast, then dismisses
 * and reports result 1.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.elvilia.tutor.commonui.databinding.DialogAlertBinding
import com.elvilia.tutor.commonui.dialog.BaseCommonDialog
import com.elvilia.tutor.commonui.dialog.data.DrawableImg
import com.elvilia.tutor.commonui.dialog.data.ImgData

open class CommonAlertDialog : BaseCommonDialog() {

    /**
     * Assigned in createContentView and read by initViews.
     */
    private lateinit var binding: DialogAlertBinding


    @ColorRes
    open fun getDescTextColorRes(): Int = R.color.epoch_color_01

    open fun getDescGravity(): Int = Gravity.CENTER

    @ColorRes
    open fun getNegativeTextColorRes() : Int = R.color.epoch_color_01_80a

    @ColorRes
    open fun getPositiveTextColorRes() : Int = R.color.epoch_theme_color

    open fun getImgData(): ImgData? = null

    open fun getTitle(): String? = null

    open fun getDescription(): String? = null

    /**
     * The layoutId argument is ignored because the view comes from the binding, which is why
     * getLayoutId returns 0.
     */
    override fun createContentView(inflater: LayoutInflater, layoutId: Int): View {
        binding = DialogAlertBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initViews(dialog: Dialog) {
        // With a transparent background and a match-parent window, dialogRoot covers the whole
        // screen and only ytkfdialogContainer shows as the card.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        // A tap anywhere on the root dismisses the dialog. Setting even a null listener on the
        // container makes it clickable, so taps inside the card are consumed and do not reach the
        // root.
        if (isCancelableArg()) {
            binding.dialogRoot.setOnClickListener { dialog.dismiss() }
            binding.ytkfdialogContainer.setOnClickListener(null)
        }
        getTitle()?.let {
            binding.ytkfdialogTitle.text = it
            ViewVisibility.visible(binding.ytkfdialogTitle)
        } ?: ViewVisibility.gone(binding.ytkfdialogTitle)

        getDescription()?.let {
            DimensionUtil.setTextSizeRes(binding.ytkfdialogDesc, DimenRes.text_16)
            // ScrollingMovementMethod lets a long description scroll inside its own view.
            binding.ytkfdialogDesc.movementMethod = ScrollingMovementMethod.getInstance()
            binding.ytkfdialogDesc.text = it
            binding.ytkfdialogDesc.gravity = getDescGravity()
            ViewVisibility.visible(binding.ytkfdialogDesc)
        } ?: ViewVisibility.gone(binding.ytkfdialogDesc)

        // The divider only separates two buttons, so it shows only when both texts are non-empty.
        if (getPositiveText().isNullOrEmpty() || getNegativeText().isNullOrEmpty()) {
            binding.dividerMiddle.visibility = View.GONE
        } else {
            binding.dividerMiddle.visibility = View.VISIBLE
        }

        binding.btnPositive.visibility = if (getPositiveText().isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnNegative.visibility = if (getNegativeText().isNullOrEmpty()) View.GONE else View.VISIBLE

        // For example, with no positive text and a negative text of "Cancel", the negative button
        // gets the full-width selector. When both texts are set, the buttons get the left and
        // right selectors.
        if (getPositiveText().isNullOrEmpty()) {
            binding.btnNegative.setBackgroundResource(DrawableResources.selector_common_dialog_btn)
        } else {
            binding.btnNegative.setBackgroundResource(DrawableResources.selector_common_dialog_btn_left)
        }

        if (getNegativeText().isNullOrEmpty()) {
            binding.btnPositive.setBackgroundResource(DrawableResources.selector_common_dialog_btn)
        } else {
            binding.btnPositive.setBackgroundResource(DrawableResources.selector_common_dialog_btn_right)
        }

        getImgData()?.let {
            if (it is DrawableImg) {

            }
        }

        // If looking up an overridden colour throws, the base default colour is used instead. The
        // default is read before the lookup is tried.
        binding.btnNegative.setTextColor(runCatching { resources.getColor(getNegativeTextColorRes()) }.getOrDefault(resources.getColor(R.color.epoch_color_01_80a)))
        binding.btnPositive.setTextColor(runCatching { resources.getColor(getPositiveTextColorRes()) }.getOrDefault(resources.getColor(R.color.epoch_theme_color)))
        binding.ytkfdialogDesc.setTextColor(
            runCatching { resources.getColor(getDescTextColorRes()) }.getOrDefault(
                resources.getColor(
                    R.color.epoch_color_01
                )
            )
        )
    }

    override fun onNegativeClick() {
        // Becomes 0 when there are no arguments or the key is absent.
        val broadcastHandlerHash = (arguments?.getInt("broadcast_handler_hash") ?: 0)
        val intent = Intent("DIALOG_BUTTON_CLICKED")
        intent.putExtra("DIALOG_CLASS", javaClass.name)
        intent.putExtra("broadcast_handler_hash", broadcastHandlerHash)
        intent.putExtra("args", arguments)
        // sendBroadcastSync runs any registered receivers before it returns, so they see the click
        // while the dialog is still showing.
        LocalBroadcastManager.getInstance(mContextDelegate.getContext()).sendBroadcastSync(intent)
        dismiss()
        sendResult(1)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface TextProvider {
        fun getText(): String
    }

    override fun getLayoutId(): Int = 0
}
