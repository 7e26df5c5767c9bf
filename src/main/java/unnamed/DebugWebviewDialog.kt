/*
 * A debug dialog with a URL field, whose confirm button opens the typed address in the app's web
 * view and then closes the dialog.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.elvilia.tutor.databinding.DialogDebugWebviewBinding
import com.elvilia.tutor.util.showToastDefault

/** Settings' debug dialog: opens the typed URL in the app's web page (/web/webView). */
class DebugWebviewDialog : BaseDialogFragment() {
    lateinit var binding: DialogDebugWebviewBinding

    /**
     * binding is set here, and configureDialog and openUrl read it, so both depend on this having
     * run first.
     */
    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogDebugWebviewBinding.inflate(LayoutInflater.from(requireActivity()))
        return Dialog(requireActivity()).apply { setContentView(binding.root) }
    }

    override fun configureDialog(dialog: Dialog) {
        binding.update.setOnClickListener { openUrl() }
    }

    /** The confirm click (DialogClickListener2 kind 2): blank input shows a toast and keeps the dialog open. */
    fun openUrl() {
        val text = binding.etWebViewUrl.text
        // Input made only of whitespace also counts as blank.
        if (text != null && text.isBlank()) {
            showToastDefault("Content cannot be empty")
        } else {
            WebViewLauncher.open(requireContext(), text.toString(), "")
            dismiss()
        }
    }
}
