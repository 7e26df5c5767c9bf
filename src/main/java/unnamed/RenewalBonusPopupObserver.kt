/*
 * An observer that fills an already inflated dialog binding when the popup value arrives.
 */
package unnamed

import androidx.lifecycle.Observer
import com.elvilia.tutor.home.api.PopupVO
import com.elvilia.tutor.home.fragment.RenewalBonusDialogFragment

/** Fills the renewal-bonus dialog from the current type "3" popup and reports it shown; "got it" closes it. */
class RenewalBonusPopupObserver(private val fragment: RenewalBonusDialogFragment) : Observer<PopupVO?> {
    override fun onChanged(value: PopupVO?) {
        // A null value, or any other type, leaves the dialog untouched and reports nothing.
        if (value?.type != "3") return
        val binding = fragment.binding
        binding.tvTitle.text = value.uiConfig?.title
        binding.tvDesc.text = value.uiConfig?.content
        // The button keeps its layout text when the config gives none.
        value.uiConfig?.confirmBtnText?.let { binding.btnGotIt.text = it }
        binding.btnGotIt.setOnClickListener { fragment.dismissAllowingStateLoss() }
        fragment.viewModel.reportShow()
    }
}
