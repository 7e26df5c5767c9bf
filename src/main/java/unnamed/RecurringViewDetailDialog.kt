/*
 * Builds everything in onCreateDialog. The title and button text come from string resources, and
 * one plain TextView for each entry of the details string array is added to the content container,
 * in array order. The finished view then goes into an AppCompatDialog.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import com.elvilia.tutor.R
import com.elvilia.tutor.databinding.DialogRecurringTimeDescBinding

/** The details of recurring class times, under their title, with a "got it" button. */
class RecurringViewDetailDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogRecurringTimeDescBinding.inflate(layoutInflater)
        binding.tvTitle.setText(R.string.recurring_class_time_title)
        for (line in resources.getStringArray(R.array.recurring_class_time_details)) {
            binding.content.addView(TextView(requireContext()).also { it.text = line })
        }
        binding.btnAction.setText(R.string.got_it)
        // The button only dismisses; nothing is reported back.
        binding.btnAction.setOnClickListener { dismiss() }
        return AppCompatDialog(requireContext()).also { it.setContentView(binding.root) }
    }
}
