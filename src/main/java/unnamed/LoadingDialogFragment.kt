/*
 * Shows a loading dialog whose content is inflated from DialogGlobalLoadingBinding under the
 * EpochLoading dialog theme; configureDialog stops outside touches from closing it, keeps it
 * cancelable and sets the window gravity.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import com.elvilia.tutor.commonui.R
import com.elvilia.tutor.commonui.databinding.DialogGlobalLoadingBinding

class LoadingDialogFragment : BaseDialogFragment() {
    lateinit var binding: DialogGlobalLoadingBinding

    override fun configureDialog(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true)
        val window = dialog.getWindow();
        window?.let {
            val params = it.getAttributes();
            params.gravity = 17;
            it.setAttributes(params)
        }
    }

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        // binding is only available after the base class's onCreateDialog has called this.
        binding = DialogGlobalLoadingBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireActivity(), R.style.EpochLoading_Theme_Dialog)
        dialog.setContentView(binding.getRoot())
        return dialog
    }
}
