/*
 * One click listener serves several dialogs and chooses the action from the integer kind. target
 * is cast to the type that each kind expects, so a kind paired with the wrong target throws
 * ClassCastException. Kinds 0 to 5 each have their own branch, and every other value falls through
 * to sending tutor feedback.
 */
package com.elvilia.tutor.home.dialog

import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elvilia.tutor.common.base.showDialogForJava
import java.util.Calendar
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.ConfirmDialog
import unnamed.DateFormatter
import unnamed.FilterClassesViewModel
import unnamed.LoadingDialog
import unnamed.OptionPickerDialog

class DialogClickListener(private val target: Any, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as Dialog).cancel()
            1 -> {
                val dialog = target as ClassTimeRescheduleDialog
                // The option is stored and the UI refreshed before the listener hears about it, so
                // the listener reads the updated selection.
                dialog.selectedOption = 1
                dialog.updateSelection()
                dialog.listener?.onSelectionChanged(dialog.selectedOption)
            }
            2 -> {
                val dialog = target as ConfirmDialog
                // The callback runs before the dialog is dismissed.
                dialog.onConfirm.invoke()
                dialog.dismiss()
            }
            3 -> {
                // selectedData holds the year as an Int at index 0 and the month name at index 1.
                val month = (target as DateWheelsViewDialog).binding.picker.selectedData
                val calendar = target.mData.filterClasses.month
                calendar.set(
                    Calendar.YEAR,
                    month[0] as Int
                )
                // The name's position in monthsFullName becomes the zero-based Calendar.MONTH
                // value; a name missing from the list gives -1.
                calendar.set(
                    Calendar.MONTH,
                    DateFormatter.monthsFullName.indexOf(month[1])
                )
                (target.viewModel.value as FilterClassesViewModel).filterClasses.postValue(
                    target.mData.filterClasses
                )
                // Year first, then the month name, joined with a hyphen.
                val selectedDate = "${month[0]}-${month[1]}"
                AnalyticsTracker.track(
                    "/click/classes/allClassesSelectMonth", 28793,
                    Pair("month", selectedDate)
                )
                target.dismissAllowingStateLoss()
            }
            4 -> {
                val picker = target as OptionPickerDialog
                // Hands the value of the option at selectedIndex to the caller.
                picker.onSelected.invoke(picker.options[picker.selectedIndex].value)
                picker.dismiss()
            }
            5 -> (target as StatusWheelsViewDialog).dismissAllowingStateLoss()
            else -> {
                val dialog = target as TutorFeedbackDialog
                // The tracking fires on every click, even when nothing is sent afterwards.
                AnalyticsTracker.track(
                    "/event/TutorClassRoom/ClickCFfeedbackConfirm",
                    20979,
                    Pair("classroomid", dialog.classInfo?.id)
                )
                val feedback = dialog.viewModel.feedbackContent.value
                val classId = dialog.classInfo?.id
                // If either the feedback or the class id is missing, nothing more happens and the
                // dialog stays open.
                if (feedback != null && classId != null) {
                    // Show a loading dialog while the feedback is being sent
                    val simpleName = LoadingDialog::class.java.simpleName
                    dialog.parentFragmentManager.showDialogForJava(
                        LoadingDialog::class.java,
                        dialog,
                        simpleName,
                        false,
                        null,
                        null
                    )
                    // The send runs in the dialog's lifecycleScope, so it is cancelled if the
                    // dialog is destroyed first.
                    dialog.lifecycleScope.launch {
                        sendPostFeedback(dialog, classId, feedback)
                    }
                }
            }
        }
    }

}
