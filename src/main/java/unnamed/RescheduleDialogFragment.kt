package unnamed

import android.app.Dialog
import android.os.Bundle
import com.elvilia.tutor.R
import com.elvilia.tutor.databinding.DialogRescheduleRequestSubmitBinding
import com.elvilia.tutor.home.dialog.RescheduleRequestSubmitExtra

/**
 * Tells the tutor a reschedule request went out; the arguments' reschedule_request_submit_extra
 * names the chat group it is discussed in. "Got it" closes it.
 */
class RescheduleDialogFragment : BaseDialogFragment() {
    lateinit var binding: DialogRescheduleRequestSubmitBinding

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogRescheduleRequestSubmitBinding.inflate(layoutInflater, null, false)
        val extra = arguments?.getParcelable<RescheduleRequestSubmitExtra>("reschedule_request_submit_extra")
        binding.chatName.text = extra?.chatGroupName
        binding.btGotIt.setOnClickListener { dismiss() }
        val dialog = Dialog(requireActivity(), R.style.LoginDialog_Theme_Dialog)
        dialog.setContentView(binding.root)
        return dialog
    }
}
