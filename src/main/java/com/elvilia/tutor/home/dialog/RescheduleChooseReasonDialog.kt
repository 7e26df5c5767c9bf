/*
 * A bottom dialog listing reasons as tappable rows; a tap passes the reason to reasonListener and
 * dismisses. setReasons can run before the views exist. In that case, its row-building block is
 * stored in pendingSetData and run by configureDialog once viewsReady is set. The scroll view
 * height follows the number of rows, up to a cap.
 */
package com.elvilia.tutor.home.dialog

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.lesson.ClassCancelReason
import com.elvilia.tutor.commonui.view.FontTextView
import com.elvilia.tutor.databinding.DialogRescheduleChooseReasonBinding
import unnamed.BaseDialogFragment
import unnamed.dpToPx
import unnamed.px
import unnamed.setHeight
import unnamed.setOnClick

class RescheduleChooseReasonDialog : BaseDialogFragment() {
    /**
     * Set only in configureDialog. It decides whether setReasons builds rows at once or defers
     * them.
     */
    private var viewsReady = false
    // Holds the list setup until the dialog views exist
    private var pendingSetData: () -> Unit = {}
    /**
     * Threshold compared against the summed row heights to decide whether the scroll view is
     * capped.
     */
    private val maxListHeight: Int = 360.dpToPx()

    lateinit var binding: DialogRescheduleChooseReasonBinding

    /**
     * A tap with no listener still dismisses the dialog.
     */
    var reasonListener: ((ClassCancelReason) -> Unit)? = null

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogRescheduleChooseReasonBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireActivity(), R.style.LoginDialog_Theme_Dialog)
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun configureDialog(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        dialog.window?.let {
            it.attributes = it.attributes.apply {
                gravity = Gravity.BOTTOM
            }
        }

        // Set before running the pending block, so later setReasons calls build directly; with
        // nothing pending the default empty block does nothing.
        viewsReady = true
        pendingSetData()

        binding.btCancel.setOnClick {
            dismissAllowingStateLoss()
        }
    }

    fun setReasons(reasons: List<ClassCancelReason>) {
        val setDataBlock: () -> Unit = {
            binding.container.removeAllViews()
            var listHeight = 0
            for (reason in reasons) {
                // Each row counts as 52dp.
                listHeight += 52.dpToPx()
                val container = binding.container
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_reschedule_choose_reason, binding.container, false) as FontTextView
                itemView.text = reason.desc

                val normal = GradientDrawable()
                normal.shape = GradientDrawable.RECTANGLE
                normal.cornerRadii = floatArrayOf(
                    0f.px, 0f.px, 0f.px, 0f.px, 0f.px, 0f.px, 0f.px, 0f.px
                )
                normal.setColor(itemView.context.resources.getColor(R.color.white))

                val pressed = GradientDrawable()
                pressed.shape = GradientDrawable.RECTANGLE
                pressed.cornerRadii = floatArrayOf(
                    0f.px, 0f.px, 0f.px, 0f.px, 0f.px, 0f.px, 0f.px, 0f.px
                )
                pressed.setColor(itemView.context.resources.getColor(R.color.epoch_color_11))

                // All three shapes are rectangles with zero corner radii; this one gets no colour.
                val disabled = GradientDrawable()
                disabled.shape = GradientDrawable.RECTANGLE
                disabled.cornerRadii = floatArrayOf(
                    0f.px, 0f.px, 0f.px, 0f.px, 0f.px, 0f.px, 0f.px, 0f.px
                )

                // StateListDrawable uses the first matching state, so pressed is checked before
                // not-enabled, and the empty state set goes last as the fallback.
                val selector = StateListDrawable()
                selector.addState(intArrayOf(android.R.attr.state_pressed), pressed)
                selector.addState(intArrayOf(-android.R.attr.state_enabled), disabled)
                selector.addState(intArrayOf(), normal)
                itemView.background = selector

                itemView.setOnClick {
                    reasonListener?.invoke(reason)
                    dismissAllowingStateLoss()
                }
                container.addView(itemView)
            }
            if (listHeight > maxListHeight) {
                binding.scrollView.setHeight(400.dpToPx())
            } else {
                binding.scrollView.setHeight(listHeight)
            }
        }

        if (viewsReady) {
            setDataBlock()
        } else {
            // Only the latest block is kept, so a second call before the views exist replaces the
            // first.
            pendingSetData = setDataBlock
        }
    }
}
