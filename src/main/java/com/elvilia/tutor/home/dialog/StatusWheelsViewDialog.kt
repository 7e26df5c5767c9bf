/*
 * A bottom-anchored dialog lets the user pick a class status on a wheel picker. Confirming writes
 * that status into a filter view model shared with the activity and reloads the class list.
 * configureDialog reads binding, so createDialog must have inflated it first. It also reads mData,
 * which must be assigned before the dialog is shown. Close, back and confirm all end in
 * dismissAllowingStateLoss, so onDismiss and its callback run on every path.
 */
package com.elvilia.tutor.home.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import androidx.fragment.app.activityViewModels
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.feed.AlClassesFilterInfo
import com.elvilia.tutor.databinding.DialogStatusWheelsBinding
import unnamed.BaseDialogFragment
import unnamed.FilterClassesViewModel
import unnamed.setBackgroundRes

class StatusWheelsViewDialog : BaseDialogFragment(), DialogInterface.OnKeyListener {

    lateinit var binding: DialogStatusWheelsBinding
    /**
     * Lateinit: configureDialog fails with UninitializedPropertyAccessException if this is not set
     * before the dialog is configured.
     */
    lateinit var mData: AlClassesFilterInfo
    /**
     * Scoped to the host activity, so the filter and the reloaded list outlive this dialog.
     */
    private val viewModel by activityViewModels<FilterClassesViewModel>()

    /** Runs when the picker closes (the screen's filter row shows its menu closed again). */
    @JvmField
    var selectStatusCallback: (() -> Unit?)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also fires after confirm, not only on cancel.
        selectStatusCallback?.invoke()
    }

    override fun configureDialog(dialog: Dialog) {
        // Outside taps do nothing; leaving goes through the close icon, confirm or back.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.window?.run {

            val params = attributes
            params.gravity = Gravity.BOTTOM
            attributes = params
        }

        dialog.setOnKeyListener(this)

        binding.icClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btConfirm.setOnClickListener {
            // The picked entry is a status description (the number it was parsed as was always 0):
            // as DialogClickListener2's case 4, its button gives the filter's status and the list reloads.
            viewModel.filterInfo = mData
            // Runs after filterInfo is replaced, so the status lands on mData's filter, and before
            // loadAllClasses, so the reload sees it.
            viewModel.applyStatusToFilters(binding.picker.selectedData)
            viewModel.loadAllClasses()
            dismissAllowingStateLoss()
        }

        // Confirm is only enabled once the picked status differs from the current one
        binding.picker.callback = {
            if (binding.picker.selectedData == mData.filterClasses.statusDesc) {
                binding.btConfirm.setBackgroundRes(R.drawable.bg_join_class_disable)
                binding.btConfirm.context?.resources?.let {
                    binding.btConfirm.setTextColor(it.getColor(R.color.epoch_color_01_15a))
                }
                binding.btConfirm.isEnabled = false
            } else {
                binding.btConfirm.setBackgroundRes(R.drawable.bg_join_class_enable)
                binding.btConfirm.context?.resources?.let {
                    binding.btConfirm.setTextColor(it.getColor(R.color.global_white))
                }
                binding.btConfirm.isEnabled = true
            }
        }

        // The callback is registered before the data is set.
        binding.picker.setData(mData)
    }

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogStatusWheelsBinding.inflate(
            layoutInflater, null,
            false
        )
        return Dialog(requireActivity(), R.style.LoginDialog_Theme_Dialog).apply {
            setContentView(binding.root)
        }
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed here, so the default cancel path is not used.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissAllowingStateLoss()
            return true
        }

        return false
    }

}
