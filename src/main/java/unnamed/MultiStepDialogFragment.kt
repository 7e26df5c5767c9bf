/*
 * The step index drives a local show(), which rewrites the title, counter, message and action
 * button from two string arrays. Taps change the index and redraw. The index is saved with the
 * instance state, so a recreated dialog resumes at the same step.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import com.elvilia.tutor.R
import com.elvilia.tutor.databinding.DialogBookingGuideStepBinding

/** The bookings guide: one step at a time (title, step number, message); "next" moves on, the last step's button and "skip" close it. */
class MultiStepDialogFragment : DialogFragment() {
    private var step = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no saved state, the guide starts at step 0.
        step = savedInstanceState?.getInt("step") ?: 0
        val binding = DialogBookingGuideStepBinding.inflate(layoutInflater)
        val titles = resources.getStringArray(R.array.booking_guide_step_titles)
        // messages is read with the same index as titles, so it needs at least as many entries,
        // and titles must not be empty.
        val messages = resources.getStringArray(R.array.booking_guide_step_messages)
        fun show() {
            binding.tvTitleLeft.text = titles[step]
            // The counter is one-based: step 0 of three titles shows 1 and 3.
            binding.tvTitleRight.text = getString(R.string.booking_guide_step_count, step + 1, titles.size)
            binding.tvMessage.text = messages[step]
            binding.btnAction.setText(if (step == titles.size - 1) R.string.got_it else R.string.next)
        }
        binding.btnAction.setOnClickListener {
            // step++ stores the new value before also runs, so show() draws the next step. With
            // three steps, taps on steps 0 and 1 advance, and a tap on step 2 dismisses.
            if (step == titles.size - 1) dismiss() else step++.also { show() }
        }
        binding.btnCancel.setText(R.string.booking_guide_skip)
        binding.btnCancel.setOnClickListener { dismiss() }
        show()
        return AppCompatDialog(requireContext()).also { it.setContentView(binding.root) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("step", step)
    }
}
