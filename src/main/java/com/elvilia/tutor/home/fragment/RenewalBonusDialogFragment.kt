/*
 * Dialog for the renewal bonus popup, backed by the activity's HomePopupViewModel. onCreateView
 * inflates the binding, onViewCreated sizes the window and starts observing, and onDestroy
 * dismisses the current popup.
 */
package com.elvilia.tutor.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.elvilia.tutor.databinding.DialogRenewalBonusBinding
import com.elvilia.tutor.home.viewmodel.HomePopupViewModel
import unnamed.RenewalBonusPopupObserver

class RenewalBonusDialogFragment : DialogFragment() {

    lateinit var binding: DialogRenewalBonusBinding
    /**
     * Activity-scoped, so this dialog shares one instance with the activity's other fragments.
     */
    val viewModel: HomePopupViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRenewalBonusBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Width is 80% of the screen, e.g. 1080 px gives 864 px, and height wraps the content.
            setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        viewModel.currentPopup.observe(viewLifecycleOwner, RenewalBonusPopupObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.dismissCurrentPopup()
    }
}
