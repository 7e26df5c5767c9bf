/*
 * Shows a custom-layout dialog with a title, a message and up to two buttons, set up through
 * newInstance. newInstance only fills private fields. createDialog inflates the layout into
 * binding and builds a themed Dialog, and configureDialog then copies the fields into the views,
 * so it needs createDialog to have run first. The fields are kept nowhere else, so a recreated
 * instance has none of them; onCreate passes that case to closeIfRecreated.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.elvilia.tutor.R
import com.elvilia.tutor.databinding.CancelSuccessDialogBinding
import com.elvilia.tutor.common.base.closeIfRecreated

/**
 * A dialog with a title, a message and two buttons, each running its click handler and then
 * closing the dialog (e.g. the class-cancelled dialog: "go to bookings" and "later").
 */
class TwoButtonDialog : BaseDialogFragment() {
    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var positiveText: CharSequence? = null
    private var positiveClick: (() -> Unit)? = null
    /**
     * Both colors are color resource ids, resolved through resources.getColor when the buttons are
     * set up.
     */
    private var positiveColor = R.color.epoch_theme_color
    private var negativeText: CharSequence? = null
    private var negativeClick: (() -> Unit)? = null
    private var negativeColor = R.color.epoch_color_01_80a

    companion object {
        fun newInstance(
            title: CharSequence?,
            message: CharSequence?,
            positiveButtonText: CharSequence? = null,
            positiveButtonClick: (() -> Unit)? = null,
            positiveTextColor: Int = R.color.epoch_theme_color,
            negativeText: CharSequence? = null,
            negativeButtonClick: (() -> Unit)? = null,
            negativeTextColor: Int = R.color.epoch_color_01_80a,
        ) = TwoButtonDialog().also {
            it.title = title
            it.message = message
            it.positiveText = positiveButtonText
            it.positiveClick = positiveButtonClick
            it.positiveColor = positiveTextColor
            it.negativeText = negativeText
            it.negativeClick = negativeButtonClick
            it.negativeColor = negativeTextColor
        }
    }

    /**
     * Assigned in createDialog; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: CancelSuccessDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        binding = CancelSuccessDialogBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireActivity(), R.style.LoginDialog_Theme_Dialog)
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun configureDialog(dialog: Dialog) {
        binding.ytkfdialogTitle.text = title
        binding.ytkfdialogDesc.text = message
        binding.btnPositive.text = positiveText
        // A null or empty label hides the button, so with newInstance's defaults only the title
        // and message show.
        binding.btnPositive.visibility = if (positiveText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnPositive.setTextColor(resources.getColor(positiveColor))
        binding.btnPositive.setBackgroundResource(R.drawable.bg_join_class_enable)
        // The handler runs before dismissal. dismissAllowingStateLoss still closes the dialog
        // after the host's state is saved, rather than throwing.
        binding.btnPositive.setOnClickListener {
            positiveClick?.invoke()
            dismissAllowingStateLoss()
        }
        binding.btnNegative.text = negativeText
        binding.btnNegative.visibility = if (negativeText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnNegative.setTextColor(resources.getColor(negativeColor))
        // Same order as the positive button, but this button keeps its layout's own background.
        binding.btnNegative.setOnClickListener {
            negativeClick?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
