/*
 * A bottom dialog with a wheel picker that sets the time range of the class filter in an
 * activity-scoped view model. createDialog inflates the binding and builds the dialog.
 * configureDialog then wires the close, confirm, picker and back-key handlers and gives mData to
 * the picker. Confirm copies mData into the view model, applies the picked selection, reloads
 * classes and dismisses. Close, back and a successful confirm all dismiss with state loss allowed.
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
import com.elvilia.tutor.databinding.DialogDateWheelsBinding
import unnamed.BaseDialogFragment
import unnamed.DateFormatter
import unnamed.FilterClassesViewModel
import unnamed.setBackgroundRes

class DateWheelsViewDialog : BaseDialogFragment(), DialogInterface.OnKeyListener {

    /**
     * Scoped to the activity, so the updated filter and the class reload are seen by anything else
     * sharing this activity's view model.
     */
    val viewModel : FilterClassesViewModel by activityViewModels()

    lateinit var binding: DialogDateWheelsBinding

    /**
     * Must be assigned before the dialog is shown, because configureDialog and the picker
     * callback read it; a dialog recreated without it closes.
     */
    lateinit var mData : AlClassesFilterInfo

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        // configureDialog reads binding, so this assignment must happen before it runs.
        binding = DialogDateWheelsBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireActivity(), R.style.LoginDialog_Theme_Dialog)
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun configureDialog(dialog: Dialog) {
        // A dialog recreated by the system has no data to show, so it is closed
        if (!::mData.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // Tapping outside is ignored, but the dialog stays cancelable; the back key is handled in
        // onKey.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)

        dialog.window?.let {
            // The attributes are reassigned so the window applies the changed gravity, which
            // anchors the dialog to the screen bottom.
            it.attributes = it.attributes.apply {
                gravity = Gravity.BOTTOM
            }
        }
        dialog.setOnKeyListener(this)

        binding.icClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btConfirm.setOnClickListener {
            // The order matters: filterInfo is replaced first, so the picked time is applied to
            // mData's filter before the reload uses it.
            viewModel.filterInfo = mData
            viewModel.applyTimeToFilters(binding.picker.selectedData)
            viewModel.loadAllClasses()
            dismissAllowingStateLoss()
        }
        // Index 0 of the selection is checked against month[1], and index 1 against the full month
        // name found by using month[2] as an index into DateFormatter.monthsFullName.
        binding.picker.callback = {
            val resultList = binding.picker.selectedData
            // Confirm stays disabled while the selection matches the filter's month entry
            if (resultList[0] == mData.filterClasses.month[1] && resultList[1] == DateFormatter.monthsFullName[mData.filterClasses.month[2]]) {
                binding.btConfirm.setBackgroundRes(R.drawable.bg_join_class_disable)
                val confirmButton = binding.btConfirm
                // The text colour changes only when the button has a context; the background and
                // enabled state change regardless.
                confirmButton.context?.resources?.let {
                    confirmButton.setTextColor(it.getColor(R.color.epoch_color_01_15a))
                }
                binding.btConfirm.isEnabled = false
            } else {
                binding.btConfirm.setBackgroundRes(R.drawable.bg_join_class_enable)
                val confirmButton = binding.btConfirm
                confirmButton.context?.resources?.let {
                    confirmButton.setTextColor(it.getColor(R.color.global_white))
                }
                binding.btConfirm.isEnabled = true
            }
        }
        binding.picker.setData(mData)
    }

    /**
     * Returning true for back consumes the key, so the dialog's own cancel handling is skipped;
     * all other keys return false and keep their default handling.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissAllowingStateLoss()
            return true
        }
        return false
    }


}
