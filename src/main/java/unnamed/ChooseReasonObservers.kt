/*
 * Four stateless observers each hold the choose-reason activity and write one LiveData value into
 * its binding. The result code goes to the state layout, the reminders to the tip, the picked
 * reason to the chooser and submit button, and the preview to the time rows.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.elvilia.tutor.commondata.home.lesson.ClassCancelReason
import com.elvilia.tutor.commondata.home.lesson.MessageTemplate
import com.elvilia.tutor.commondata.home.reschedule.ReschedulePreviewResult
import com.elvilia.tutor.commonui.statelayout.Status
import com.elvilia.tutor.home.activity.ClassChooseReasonActivity

/** The preview's result code: 0 shows the page, -1 (failed, or no classroom id) the error view. */
class ResultCodeObserver(private val activity: ClassChooseReasonActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        // Codes other than 0 and -1 change nothing, leaving the layout as it was.
        when (value) {
            0 -> activity.binding.state.showContent()
            -1 -> activity.binding.state.showStatus(Status.ERROR, null)
        }
    }
}

/** The first reminder, shown as the tip; no reminders hide the tip. */
class RemindersObserver(private val activity: ClassChooseReasonActivity) : Observer<List<MessageTemplate>> {
    override fun onChanged(value: List<MessageTemplate>) {
        // Only the first reminder is used; an empty list gives null here.
        val reminder = value.firstOrNull()
        activity.binding.clRemind.visibility = if (reminder == null) View.GONE else View.VISIBLE
        // A null reminder sets null text, which clears the tip.
        activity.binding.tvTip.text = reminder?.let { AppUtils.buildMessageSpan(it) }
    }
}

/** The picked reason: its text in the chooser, the text field when it needs one, and the submit button's state. */
class SelectedReasonObserver(private val activity: ClassChooseReasonActivity) : Observer<ClassCancelReason> {
    override fun onChanged(value: ClassCancelReason) {
        activity.binding.tvChooseReason.text = value.desc
        // needOtherDesc is compared with false, so both true and null show the text field.
        activity.binding.inputContainer.visibility = if (value.needOtherDesc == false) View.GONE else View.VISIBLE
        // Runs after the text and field are set. It asks the activity for validity rather than
        // reading value, so the result follows the activity's own rules.
        activity.setSubmitButtonState(activity.isReasonValid())
    }
}

/** The reschedule preview: student, subject and the original and new class times for tutor and student. */
class PreviewResultObserver(private val activity: ClassChooseReasonActivity) : Observer<ReschedulePreviewResult> {
    override fun onChanged(value: ReschedulePreviewResult) {
        val binding = activity.binding
        binding.student.text = value.studentName
        binding.subject.text = value.subjectName
        // Any of these times may be null, and then its view is cleared rather than left with old
        // text.
        binding.yourOriginTime.text = value.originalClassTime?.teacherZonedTime
        binding.studentOriginTime.text = value.originalClassTime?.studentZonedTime
        binding.yourNewTime.text = value.newClassTime?.teacherZonedTime
        binding.studentNewTime.text = value.newClassTime?.studentZonedTime
    }
}
