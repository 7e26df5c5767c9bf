/*
 * Base for dialog fragments that take their layout from a subclass, bind optional positive and
 * negative buttons by id, and post each click as an Int result code. The result goes through the
 * parent FragmentManager under requestKey. createDialog sets the inflated layout as the dialog's
 * content. configureDialog calls initViews, then sets the button texts and click listeners. The
 * positive button posts DEFAULT_RESULT_CODE (0), and the negative button posts 1.
 */
package com.elvilia.tutor.commonui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import unnamed.BaseDialogFragment
import unnamed.R
import unnamed.RequestKeyProvider

abstract class BaseCommonDialog : BaseDialogFragment() {

    companion object {
        /** 默认点击确认时, 设置的Result code  */
        const val DEFAULT_RESULT_CODE: Int = 0

        internal const val REQUEST_KEY_RESULT = "request_key_base_common_dialog_result"
    }

    /**
     * Key used by sendResult; when null, a RequestKeyProvider subclass fills it on the first send,
     * and otherwise no result is posted.
     */
    @JvmField
    var requestKey: String? = null

    override fun configureDialog(dialog: Dialog) {
        initViews(dialog)
        // A layout without btn_positive or btn_negative simply skips that binding.
        dialog.findViewById<TextView?>(R.id.btn_positive)?.let {
            it.text = getPositiveText()
            it.setOnClickListener {
                onPositiveClick()
            }
        }
        dialog.findViewById<TextView?>(R.id.btn_negative)?.let {
            it.text = getNegativeText()
            it.setOnClickListener {
                onNegativeClick()
            }
        }
    }

    abstract fun initViews(dialog: Dialog)

    final override fun createDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.YtkFDialog_Theme_Dialog)
        dialog.setContentView(createContentView(LayoutInflater.from(activity), getLayoutId()))
        return dialog
    }

    open fun createContentView(layoutInflater: LayoutInflater, @LayoutRes layoutId: Int): View {
        return layoutInflater.inflate(layoutId, null)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun getPositiveText(): String? {
        return resources.getString(R.string.confirm)
    }

    open fun getNegativeText(): String? {
        return null
    }

    open fun onPositiveClick() {
        dismiss()
        dismissBroadcast()
        sendResult(DEFAULT_RESULT_CODE)
    }

    /**
     * Skips dismissBroadcast, unlike onPositiveClick, so only confirmation triggers it.
     */
    open fun onNegativeClick() {
        dismiss()
        sendResult(1)
    }

    @ColorRes
    fun getColorArgument(key: String, @ColorRes defColor: Int): Int {
        // containsKey guards against getInt returning 0 for a missing key; for example, an absent
        // key with defColor -1 yields -1.
        return arguments?.takeIf { it.containsKey(key) }?.getInt(key) ?: defColor
    }

    fun sendResult(resultCode: Int) {
        if (requestKey == null && this is RequestKeyProvider) {
            requestKey = getRequestKey()
        }
        val requestKey = requestKey;
        if (requestKey != null) {
            parentFragmentManager.setFragmentResult(requestKey, Bundle().apply {
                putInt(REQUEST_KEY_RESULT, resultCode)
            })
        }
    }
    /**
     * context为LifecycleOwner时, 等到resumed状态再执行; 否则立即执行
     *
     * @param runnable 要执行的任务
     */
    fun runWhenAtLeaseResumedState(runnable: Runnable) {
        (context as? LifecycleOwner)?.lifecycleScope?.launchWhenResumed {
            // Waits for RESUMED; if context is not a LifecycleOwner, the chain is null and the
            // elvis below runs runnable at once.
            runnable.run()
        } ?: runnable.run()
    }
}
