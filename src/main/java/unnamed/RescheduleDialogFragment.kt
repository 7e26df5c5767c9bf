/*
 * Builds the dialog in createDialog from a binding. The parcelable extra from the arguments fills
 * both avatars and the chat name, and the button dismisses. A missing extra still builds the
 * dialog, with default avatars and an empty name.
 */
package unnamed

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import com.elvilia.tutor.R
import com.elvilia.tutor.databinding.DialogRescheduleRequestSubmitBinding
import com.elvilia.tutor.home.dialog.RescheduleRequestSubmitExtra

/**
 * Tells the tutor a reschedule request went out; the arguments' reschedule_request_submit_extra
 * holds the teacher's and the student's avatars and names the chat group it is discussed in. "Got it"
 * closes it.
 */
class RescheduleDialogFragment : BaseDialogFragment() {
    lateinit var binding: DialogRescheduleRequestSubmitBinding

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogRescheduleRequestSubmitBinding.inflate(layoutInflater, null, false)
        // A missing arguments bundle or key gives null, and each use below handles null.
        val extra = arguments?.getParcelable<RescheduleRequestSubmitExtra>("reschedule_request_submit_extra")
        loadAvatar(extra?.teacherAvatar, binding.teacherAvatar)
        loadAvatar(extra?.studentAvatar, binding.studentAvatar)
        binding.chatName.text = extra?.chatGroupName
        binding.btGotIt.setOnClickListener { dismiss() }
        // The LoginDialog theme styles the window, and the binding's root becomes its whole
        // content.
        val dialog = Dialog(requireActivity(), R.style.LoginDialog_Theme_Dialog)
        dialog.setContentView(binding.root)
        return dialog
    }

    /** As the app's other avatars: the default head while loading, and without or on failure of a URL. */
    private fun loadAvatar(url: String?, view: ImageView) {
        val request = ImageRequest.Builder(requireContext(), Drawable::class.java)
        // Empty and null URLs are both replaced by the same fixed string before loading.
        request.url = if (TextUtils.isEmpty(url)) "imageloader" else url
        request.transformation = ImageRequest.CIRCLE
        request.placeholderRes = R.drawable.my_default_head
        request.errorRes = R.drawable.my_default_head
        request.into(view)
    }
}
