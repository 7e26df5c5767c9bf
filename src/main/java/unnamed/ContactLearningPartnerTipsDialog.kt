/*
 * Shows a full-screen tips dialog built from a view binding, whose OK button dismisses it.
 * initViews reads binding, so createContentView must already have run or the lateinit access
 * throws.
 */
package unnamed

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.elvilia.tutor.databinding.DialogContactLearningPartnerTipsBinding

@StabilityInferred(parameters = 0)
class ContactLearningPartnerTipsDialog : CommonAlertDialog() {
    override fun initViews(dialog: Dialog) {
        dialog.window?.let {
            // A colour of 0 is fully transparent, so no window background shows behind the
            // full-screen content.
            it.setBackgroundDrawable(ColorDrawable(0))
            it.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

    override fun createContentView(inflater: LayoutInflater, layoutRes: Int): View {
        // The layoutRes argument is ignored, and the content always comes from this binding.
        binding = DialogContactLearningPartnerTipsBinding.inflate(inflater)
        return binding.root
    }

    lateinit var binding: DialogContactLearningPartnerTipsBinding
}
